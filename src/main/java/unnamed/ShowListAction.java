package unnamed;

import android.view.View;

/** The more button under a person's related list starts the list's more action. */
final class ShowListAction implements View.OnClickListener {
	private PersonDetailDataBinder binder;
	private ListSection section;

	ShowListAction(PersonDetailDataBinder binder, ListSection section) {
		this.binder = binder;
		this.section = section;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.hostActivity, this.section.moreAction);
	}
}

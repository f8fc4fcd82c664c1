package unnamed;

import android.view.View;

/** The secondary button of a person's page starts its action. */
final class ShowFollowAction implements View.OnClickListener {
	private PersonDetailDataBinder binder;
	private ActionButton button;

	ShowFollowAction(PersonDetailDataBinder binder, ActionButton button) {
		this.binder = binder;
		this.button = button;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.hostActivity, this.button.action);
	}
}

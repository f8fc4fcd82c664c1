package unnamed;

import android.view.View;

/** The first counter of a person's page starts its action. */
final class ShowProfileAction implements View.OnClickListener {
	private PersonDetailDataBinder binder;
	private PersonProfile profile;

	ShowProfileAction(PersonDetailDataBinder binder, PersonProfile profile) {
		this.binder = binder;
		this.profile = profile;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.hostActivity, this.profile.firstCounter.action);
	}
}

package unnamed;

import android.view.View;

/** The third counter of a person's page starts its action. */
final class ShowStatAction implements View.OnClickListener {
	private PersonDetailDataBinder binder;
	private PersonProfile profile;

	ShowStatAction(PersonDetailDataBinder binder, PersonProfile profile) {
		this.binder = binder;
		this.profile = profile;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.hostActivity, this.profile.thirdCounter.action);
	}
}

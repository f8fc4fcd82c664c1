package unnamed;

import android.view.View;

/** The second counter of a person's page starts its action. */
final class ShowPhotoAction implements View.OnClickListener {
	private PersonDetailDataBinder binder;
	private PersonProfile profile;

	ShowPhotoAction(PersonDetailDataBinder binder, PersonProfile profile) {
		this.binder = binder;
		this.profile = profile;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.hostActivity, this.profile.secondCounter.action);
	}
}

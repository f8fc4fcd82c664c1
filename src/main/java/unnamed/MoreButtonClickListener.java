package unnamed;

import android.view.View;

/** The post page's more button starts the page's more action. */
final class MoreButtonClickListener implements View.OnClickListener {
	private DetailInfoBinder binder;

	MoreButtonClickListener(DetailInfoBinder binder) {
		this.binder = binder;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.context, this.binder.info.more);
	}
}

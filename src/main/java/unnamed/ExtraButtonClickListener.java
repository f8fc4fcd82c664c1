package unnamed;

import android.view.View;

/** The post page's extra button starts the page's extra action. */
final class ExtraButtonClickListener implements View.OnClickListener {
	private DetailInfoBinder binder;

	ExtraButtonClickListener(DetailInfoBinder binder) {
		this.binder = binder;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.context, this.binder.info.extra);
	}
}

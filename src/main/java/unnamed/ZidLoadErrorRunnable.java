package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.R;

/**
 * Runs on the UI thread after the channel list failed to load: shows the error with a Retry
 * button that runs the loader again.
 */
final class ZidLoadErrorRunnable implements Runnable {
	final ZIDListLoader loader;
	private Exception error;

	ZidLoadErrorRunnable(ZIDListLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public final void run() {
		new AlertDialog.Builder(this.loader.manage).setTitle(R.string.dialog_title)
				.setMessage(this.loader.manage.getString(R.string.load_failed) + " " + this.error.getMessage())
				.setPositiveButton(R.string.retry, new ZidRetryClickListener(this))
				.setNegativeButton(R.string.cancel, null).show();
	}
}

package unnamed;

import android.content.DialogInterface;

/**
 * Reload of the content error dialog: a web page is reloaded by the WebView; content is fetched
 * again with the same loadType, so the failed step is repeated.
 */
final class ContentRetryListener implements DialogInterface.OnClickListener {
	private final LoadErrorRunnable error;

	ContentRetryListener(LoadErrorRunnable error) {
		this.error = error;
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (this.error.activity.webMode) {
			this.error.activity.webView.reload();
		} else {
			this.error.activity.progressDialog.show();
			new Thread(new ContentLoadTask(this.error.activity)).start();
		}
	}
}

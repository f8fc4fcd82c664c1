package unnamed;

/**
 * UI side of a content reload started by a link: shows the progress dialog while the worker
 * thread fetches the page.
 */
final class ContentReloadRunnable implements Runnable {
	private final ContentWebViewClient client;

	ContentReloadRunnable(ContentWebViewClient client) {
		this.client = client;
	}

	public final void run() {
		this.client.layout.activity.progressDialog.show();
	}
}

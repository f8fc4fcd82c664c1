/*
 * Intercepts a download started in the web view and asks the user first. OK hands the URL to
 * DownloadOkListener; cancel goes to DownloadCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1704488.WebActivity;

final class DownloadConfirmListener implements DownloadListener {
	final WebActivityView owner;

	DownloadConfirmListener(WebActivityView view,
			WebActivity activity) {
		owner = view;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		(new AlertDialog.Builder(owner.webActivity)).setIcon(2130837614)
				.setTitle(2131165216).setMessage(2131165353).setPositiveButton(
						2131165213, new DownloadOkListener(this, url))
				.setNegativeButton(2131165214,
						new DownloadCancelListener(this)).show();
	}
}

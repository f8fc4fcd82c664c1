package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK of the download question: the WebView downloads nothing itself; the URL is handed to
 * whatever app handles ACTION_VIEW.
 */
final class DownloadOkListener implements DialogInterface.OnClickListener {
	private final Activity activity;
	private final String url;

	DownloadOkListener(DownloadConfirmListener owner, String url) {
		this.activity = owner.owner.webActivity;
		this.url = url;
	}

	DownloadOkListener(DownloadStartListener owner, String url) {
		this.activity = owner.owner.activity;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(this.url));
		this.activity.startActivity(intent);
	}
}

package unnamed;

import android.app.Activity;
import android.widget.Toast;

import cn.ralrotra.client1704488.R;

/**
 * Shows a web page's load error as a long toast: the localized prefix and the WebView's
 * description, as the image viewer does.
 */
final class ErrorMessageRunnable implements Runnable {
	private final Activity activity;
	private final String description;

	ErrorMessageRunnable(PageWebViewClient client, String description) {
		this.activity = client.owner.webActivity;
		this.description = description;
	}

	ErrorMessageRunnable(HtmlWebViewClient client, String description) {
		this.activity = client.activity;
		this.description = description;
	}

	public final void run() {
		Toast.makeText(this.activity, this.activity.getString(R.string.MsgWebViewError) + ": " + this.description, Toast.LENGTH_LONG).show();
	}
}

/*
 * Shows JavaScript alerts from the page as a native dialog that cannot be cancelled, so OK, via
 * JsAlertOkListener with the JsResult, is the only way out.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1704488.WebActivity;

final class JsAlertChromeClient extends WebChromeClient {
	private WebActivityView owner;

	JsAlertChromeClient(WebActivityView view, WebActivity activity) {
		owner = view;
	}

	@Override
	public final boolean onJsAlert(WebView webView, String url,
			String message, final JsResult result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.webActivity)
				.setTitle(2131165216).setMessage(message).setPositiveButton(
						2131165213, new JsAlertOkListener(this, result));
		builder.setCancelable(false);
		builder.create();
		builder.show();
		// Returning true tells the WebView the alert is handled here, so it shows no dialog of its
		// own.
		return true;
	}
}

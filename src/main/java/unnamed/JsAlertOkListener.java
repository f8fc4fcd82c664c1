package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

/**
 * The button of a JavaScript alert dialog: confirms the alert, so the page's script goes on.
 */
final class JsAlertOkListener implements DialogInterface.OnClickListener {
	private final JsResult result;

	JsAlertOkListener(WebChromeClient client, JsResult result) {
		this.result = result;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.result.confirm();
	}
}

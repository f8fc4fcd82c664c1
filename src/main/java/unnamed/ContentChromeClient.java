/*
 * Shows JavaScript alerts from a web page as a native dialog on the content activity instead of
 * the WebView's default handling.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1704488.ContentShowActivity;

public final class ContentChromeClient extends WebChromeClient {
	   private ContentShowActivity activity;

	   public ContentChromeClient(ContentShowActivity paramContentShowActivity) {

		   activity=paramContentShowActivity;
	   }

	   public final boolean onJsAlert(WebView paramWebView, String paramString1, String paramString2, final JsResult paramJsResult)
	   {
	     // The dialog cannot be cancelled, so its single button, which receives the JsResult, is
	     // the only way out; returning true tells the WebView the alert is handled here.
	     AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(2131165216).setMessage(paramString2).setNegativeButton(2131165217, new JsAlertOkListener(this, paramJsResult));
	     builder.setCancelable(false);
	     builder.show();
	     return true;
	   }
}

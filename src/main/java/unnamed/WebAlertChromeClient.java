/*
 * Replaces a web page's JavaScript alert with an app dialog that shows the page's message under a
 * fixed title.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1704488.WebActivity;

public final class WebAlertChromeClient extends WebChromeClient
{
  private WebActivity activity;

  public WebAlertChromeClient(WebActivity paramWebActivity)
  {
    this.activity = paramWebActivity;
  }

  @Override
  public final boolean onJsAlert(WebView paramWebView, String paramString1, String paramString2, JsResult paramJsResult)
  {
    // The only button is the negative one, and its listener receives the JsResult.
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity).setTitle(2131165216).setMessage(paramString2).setNegativeButton(2131165217, new JsAlertOkListener(this, paramJsResult));
    // The dialog cannot be cancelled, so it closes only through that button.
    localBuilder.setCancelable(false);
    localBuilder.create();
    localBuilder.show();
    // Returning true tells WebView the alert is handled here, so it shows no default dialog.
    return true;
  }
}

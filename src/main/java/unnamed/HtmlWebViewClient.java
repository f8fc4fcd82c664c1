/*
 * WebView client for HTML mode: it cancels loads that hit SSL errors, posts load errors to the
 * activity's handler, pushes visited URLs onto the activity's history, and refreshes the title
 * when a page finishes. ApiClient decides which links the WebView loads itself.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1704488.HtmlModeActivity;
import cn.ralrotra.client1704488.R;

public final class HtmlWebViewClient extends WebViewClient
{
  /**
   * 外部调用的主类
   */
  final HtmlModeActivity activity;
  
  public HtmlWebViewClient(HtmlModeActivity current)
  {
    activity = current;
  }
  
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    handler.cancel();
  }
  
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    activity.handler.post(new ErrorMessageRunnable(this, description));
  }
  
  public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
  {
    // A URL is left out only when it contains "Jump.aspx?" and also starts with the server base
    // URL, so a Jump.aspx? link on another host is still recorded.
    if ((url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(ServerConfig.getBaseUrl(view.getContext(), "")))) {
      activity.history.push(new HistoryEntry(url, false, true));
    }
  }
  
  public final void onPageFinished(WebView view, String url)
  {
    view.getSettings().setBlockNetworkImage(false);
    if (!activity.viewOptions.fixedTitle) {
      if (view.getTitle() != null) {
        activity.setTitle(Html.fromHtml(view.getTitle()));
      } else {
        activity.setTitle(R.string.app_name);
      }
      activity.pageTitle = view.getTitle();
    }
    CookieSyncManager.getInstance().sync();
    new PageFinishTask(this.activity, url, 0).execute(new Object[0]);
    super.onPageFinished(view, url);
  }
  
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    ActionUrlResult result = ApiClient.handleUrl(activity, url);
    boolean handled = true;
    // Only handledByWebView returns false and lets the WebView load the URL; all other results
    // return true, so the WebView does not load it.
    if (result.handledByWebView)
    {
      super.shouldOverrideUrlLoading(view, url);
      handled = false;
    }
    else if (result.actionType == UrlActionType.ACTIONGROUP)
    {
      // Parameter "12" is dispatched again as "actionitems:12", and a non-numeric one throws
      // NumberFormatException.
      int actiongroupNumber = Integer.parseInt(result.actionParam);
      ApiClient.handleUrl(activity, "actionitems:" + actiongroupNumber);
    }
    return handled;
  }
}

/*
 * Steers the content activity's WebView: URL loads go through ApiClient.handleUrl, which decides
 * whether to reload content, launch an action, or let the WebView load the page. It also keeps the
 * activity's history and forward stacks in step with visited pages, updates the next button when a
 * page finishes, and reports load errors on the activity's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentWebViewClient extends WebViewClient {
	   final ContentShowLayout layout;

	   ContentWebViewClient(ContentShowLayout paramContentShowLayout,ContentShowActivity activity) {
		   layout=paramContentShowLayout;
	   }

	   public final void onReceivedSslError(WebView paramWebView, SslErrorHandler paramSslErrorHandler, SslError paramSslError)
	   {
	     // Pages whose certificate cannot be verified are not loaded
	     paramSslErrorHandler.cancel();
	   }

	   public final void onReceivedError(WebView paramWebView, int paramInt, String paramString1, String paramString2)
	   {
	     // Posted to the handler so the error is dealt with on the handler's thread, passing only
	     // the error description.
	     layout.activity.handler.post(new LoadErrorRunnable(this, paramString1));
	   }

	   public final void onPageStarted(WebView paramWebView, String paramString, Bitmap paramBitmap)
	   {
	     ApiClient.log("AppDebug", "onPageStarted:" + paramString);
	   }

	   public final void doUpdateVisitedHistory(WebView paramWebView, String paramString, boolean paramBoolean)
	   {
	     // paramBoolean is true for reloads, which neither clear the forward stack nor add a
	     // history entry.
	     if (!paramBoolean)
	     {
	       layout.activity.forwardStack.clear();
	       // Only a URL that both contains Jump.aspx? and starts with the base URL is skipped;
	       // e.g. a base-URL page without Jump.aspx? is still pushed.
	       if (layout.activity.webMode && ((paramString.indexOf("Jump.aspx?") < 0) || (!paramString.startsWith(ServerConfig.getBaseUrl(paramWebView.getContext(), "")))))
	       {
	         HistoryEntry localHistoryEntry = new HistoryEntry(paramString, false, true);
	         layout.activity.historyStack.push(localHistoryEntry);
	       }
	     }
	   }

	   public final void onPageFinished(WebView paramWebView, String paramString)
	   {
	     ApiClient.log("AppDebug", "onPageFinished");
	     // Network images are unblocked and automatic image loading is turned on once a page
	     // finishes.
	     paramWebView.getSettings().setBlockNetworkImage(false);
	     paramWebView.getSettings().setLoadsImagesAutomatically(true);
	     // The next button gets one image when there is nothing to go forward to and the other
	     // image otherwise.
	     if ((layout.activity.forwardStack.size() <= 1) && (!layout.activity.webView.canGoForward()))
	     {
	       ContentShowActivity.getNextButton(layout.activity).setImageResource(2130837564);
	     }
	     else
	     {
	       ContentShowActivity.getNextButton(layout.activity).setImageResource(2130837563);
	     }
	     new PageFinishTask(layout.activity, paramString, 0).execute(new Object[0]);
	     super.onPageFinished(paramWebView, paramString);
	   }

	   public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
	   {
	     ActionUrlResult localActionUrlResult = ApiClient.handleUrl(layout.activity, paramString);
	     layout.activity.webMode = localActionUrlResult.handledByWebView;
	     // actionUrl and actionData keep their old values when the result's field is empty; the
	     // content is then loaded on a new thread while ContentReloadRunnable is posted to the
	     // handler.
	     if (localActionUrlResult.reloadContent)
	     {
	       if (!localActionUrlResult.actionUrl.equals(""))
	         layout.activity.actionUrl = localActionUrlResult.actionUrl;
	       if (!localActionUrlResult.actionData.equals(""))
	         layout.activity.actionData = localActionUrlResult.actionData;
	       new Thread(layout.activity.loadContentRunnable).start();
	       layout.activity.handler.post(new ContentReloadRunnable(this));
	     }
	     else if (localActionUrlResult.actionType == UrlActionType.ACTION)
	     {
	       // actionParam is parsed as an index into actionItems; e.g. "2" launches the third item
	       // only if at least three items exist.
	       if (layout.activity.actionItems.size() > Integer.parseInt(localActionUrlResult.actionParam))
	       {
	         ActionItem localActionItem = layout.activity.actionItems.get(Integer.parseInt(localActionUrlResult.actionParam));
	         ActionLauncher.startAction(layout.activity, localActionItem);
	       }
	     }
	     else
	     {
	       if (localActionUrlResult.handledByWebView)
	         return super.shouldOverrideUrlLoading(paramWebView, paramString);
	       if (localActionUrlResult.actionType == UrlActionType.ACTIONGROUP)
	       {
	         int i = Integer.parseInt(localActionUrlResult.actionParam);
	         ApiClient.handleUrl(layout.activity, "actionitems:" + i);
	         return true;
	       }
	     }
	     // Returning true stops the WebView from loading the URL itself.
	     return true;
	   }
	}

/*
 * Hooks the web activity's WebView. It reports load errors through the handler, refuses pages with
 * SSL errors, records visited URLs on the history stack, and after each page turns images back on,
 * stores the title, posts NavStateUpdater and starts PageFinishTask. Link clicks are first offered
 * to ApiClient.handleUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client1704488.WebActivity;

final class PageWebViewClient extends WebViewClient {
	final WebActivityView owner;

	PageWebViewClient(WebActivityView view, WebActivity activity) {
		owner = view;
	}

	@Override
	public final void onReceivedError(WebView webView, int errorCode, String description,
			String failingUrl) {
		owner.webActivity.handler.post(new ErrorMessageRunnable(this, description));
	}

	@Override
	public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
			SslError sslError) {
		// Cancelling makes the WebView stop loading the page with the certificate error.
		sslErrorHandler.cancel();
	}

	@Override
	public final void doUpdateVisitedHistory(WebView webView, String url,
			boolean isReload) {
		// A URL is pushed unless it both contains Jump.aspx? and starts with the app's base URL,
		// so only jump pages on the app's own server stay off the stack.
		if ((url.indexOf("Jump.aspx?") < 0)
				|| (!url.startsWith(ServerConfig.getBaseUrl(webView
						.getContext(), ""))))
			owner.webActivity.historyStack.push(new HistoryEntry(url, false,
					true));
	}

	@Override
	public final void onPageFinished(WebView webView, String url) {
		(webView.getSettings()).setBlockNetworkImage(false);
		// The title is stored before NavStateUpdater is posted, since that runnable reads it.
		owner.webActivity.pageTitle = webView.getTitle();
		owner.webActivity.handler.post(new NavStateUpdater(this));
		(CookieSyncManager.getInstance()).sync();
		(new PageFinishTask(owner.webActivity, url, 0))
				.execute(new Object[0]);
		super.onPageFinished(webView, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		boolean handled = true;
		ActionUrlResult actionUrlResult = ApiClient.handleUrl(
				owner.webActivity, url);
		// Returning false lets the WebView load the URL itself; true means handleUrl took it.
		if (actionUrlResult.handledByWebView) {
			super.shouldOverrideUrlLoading(webView, url);
			handled = false;
		} else if (actionUrlResult.actionType == UrlActionType.ACTIONGROUP) {
			// An action group id is parsed and resent as an actionitems URL, so group 12 becomes
			// actionitems:12; a non-numeric parameter throws NumberFormatException.
			int actionGroupId = Integer.parseInt(actionUrlResult.actionParam);
			ApiClient.handleUrl(owner.webActivity, "actionitems:" + actionGroupId);
		}
		return handled;
	}
}

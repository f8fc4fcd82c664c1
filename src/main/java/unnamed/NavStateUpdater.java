package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.WebActivity;

/**
 * Refreshes the nav button and title after a page finishes; it is posted to the handler from
 * onPageFinished.
 */
final class NavStateUpdater implements Runnable {
	private PageWebViewClient page;

	NavStateUpdater(PageWebViewClient client) {
		page = client;
	}

	@Override
	public final void run() {
		// The first image is used only when the back stack has at most one entry and the WebView
		// can't go forward; any other history picks the second.
		if ((page.owner.webActivity.historyStack.size() <= 1)
				&& (!page.owner.webActivity.webView.canGoForward()))
			(WebActivity.getForwardButton(page.owner.webActivity))
					.setImageResource(2130837564);
		else
			(WebActivity.getForwardButton(page.owner.webActivity))
					.setImageResource(2130837563);
		// In content mode the shared group's list and title are updated, without the empty-title
		// check made below.
		if (!page.owner.webActivity.innerMode) {
			(page.owner.webActivity.menuBar).setlistAdapter(
					page.owner.webActivity, null);
			if ((page.owner.webActivity.pageTitle != null)
					&& (!page.owner.webActivity.pageTitle.equals("")))
				(page.owner.webActivity.titleText)
						.setText(Html
								.fromHtml(page.owner.webActivity.pageTitle));
		} else {
			(ContentActivityGroup.groupMenuBar).setlistAdapter(
					page.owner.webActivity, null);
			(ContentActivityGroup.titleText).setText(Html
					.fromHtml(page.owner.webActivity.pageTitle));
		}
	}
}

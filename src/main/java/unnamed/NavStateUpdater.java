/*
 * Refreshes the web screen's toolbar on the UI thread after a page loads: the forward button
 * image, the menu bar list and the title text.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.WebActivity;

final class NavStateUpdater implements Runnable {
	private PageWebViewClient client;

	NavStateUpdater(PageWebViewClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		// One drawable is used when the history stack has at most one entry and the WebView cannot
		// go forward, the other otherwise.
		if ((client.owner.webActivity.historyStack.size() <= 1)
				&& (!client.owner.webActivity.webView.canGoForward()))
			(WebActivity.getForwardButton(client.owner.webActivity))
					.setImageResource(2130837564);
		else
			(WebActivity.getForwardButton(client.owner.webActivity))
					.setImageResource(2130837563);
		// Outside inner mode the activity's title is set only when pageTitle is non-null and
		// non-empty; inside, the group's shared title is set without that check.
		if (!client.owner.webActivity.innerMode) {
			(client.owner.webActivity.menuBar).setlistAdapter(
					client.owner.webActivity, null);
			if ((client.owner.webActivity.pageTitle != null)
					&& (!client.owner.webActivity.pageTitle.equals("")))
				(client.owner.webActivity.titleText)
						.setText(Html
								.fromHtml(client.owner.webActivity.pageTitle));
		} else {
			(ContentActivityGroup.groupMenuBar).setlistAdapter(
					client.owner.webActivity, null);
			(ContentActivityGroup.titleText).setText(Html
					.fromHtml(client.owner.webActivity.pageTitle));
		}
	}
}

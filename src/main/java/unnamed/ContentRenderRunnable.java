package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1704488.ContentShowActivity;

/**
 * Shows fetched content on the UI thread: the HTML body styled by the reading options (prefs
 * "htmlshow": NightMode, ShowImg), then the title and menu (ContentUpdateTask). A new page
 * (newPageUrl not null) goes on the history and drops the forward history.
 */
final class ContentRenderRunnable implements Runnable {
	private final ContentShowActivity activity;
	private final ContentInfo info;
	private final String newPageUrl;

	ContentRenderRunnable(ContentShowActivity activity, ContentInfo info, String newPageUrl) {
		this.activity = activity;
		this.info = info;
		this.newPageUrl = newPageUrl;
	}

	public final void run() {
		this.activity.contentInfo = this.info;
		this.activity.actionItems = this.info.actionItems;
		this.activity.menuList = this.info.menuList;
		if (this.newPageUrl != null) {
			this.activity.historyStack.push(new HistoryEntry(this.newPageUrl, true, false));
			this.activity.forwardStack.clear();
		}
		this.activity.webMode = false;
		this.activity.loadType = 0;
		SharedPreferences prefs = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		String style;
		if (prefs.getBoolean("NightMode", false))
			style = "body{background:#1E1E1E;color:#CCCCCC}a{color:#8AB4F8}";
		else
			style = "body{background:#FFFFFF;color:#212121}";
		// ShowImg 0 hides the images of the page.
		if (prefs.getInt("ShowImg", 1) == 0)
			style = style + "img{display:none}";
		String html = "<html><head><meta charset=\"utf-8\"/><style>" + style + "</style></head><body>" + this.info.html + "</body></html>";
		this.activity.webView.loadDataWithBaseURL(ServerConfig.getBaseUrl(this.activity, ""), html, "text/html", "utf-8", null);
		this.activity.progressDialog.dismiss();
		this.activity.handler.post(new ContentUpdateTask(this.activity));
	}
}

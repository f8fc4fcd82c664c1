package unnamed;

import cn.ralrotra.client1704488.ContentShowActivity;

/**
 * Loads the content page on a worker thread and posts the result to the activity's handler.
 * It takes the activity's loadType when it is made, on the UI thread. loadType 1 renders the
 * content already fetched again (a reading option changed); 2 fetches the page on top of the
 * history again (back, forward); any other value fetches actionUrl with actionData as a new
 * page, which goes on the history.
 */
public final class ContentLoadTask implements Runnable {
	private final ContentShowActivity activity;
	private final int loadType;

	public ContentLoadTask(ContentShowActivity activity) {
		this.activity = activity;
		this.loadType = activity.loadType;
	}

	public final void run() {
		try {
			if (this.loadType == 1 && this.activity.contentInfo != null) {
				this.activity.handler.post(new ContentRenderRunnable(this.activity, this.activity.contentInfo, null));
				return;
			}
			String url;
			if (this.loadType == 2)
				url = this.activity.historyStack.peek().url;
			else
				url = ServerConfig.getBaseUrl(this.activity, "") + this.activity.actionUrl + "?" + this.activity.actionData;
			ContentInfo info = new ContentInfo(HttpHelper.request(this.activity, url + ServerConfig.getCommonParams(this.activity), 0, false, true));
			if (!info.status.success) {
				this.activity.handler.post(new LoadErrorRunnable(this.activity, info.status.message));
				return;
			}
			// A page fetched again from the history is not pushed a second time.
			this.activity.handler.post(new ContentRenderRunnable(this.activity, info, this.loadType == 2 ? null : url));
		} catch (Exception e) {
			this.activity.handler.post(new LoadErrorRunnable(this.activity, e.getMessage()));
		}
	}
}

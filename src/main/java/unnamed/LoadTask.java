/*
 * Runs on a worker thread; on success it stores the page and its numbers on the activity and posts
 * ListUpdateTask, while a refusal or an exception posts ReloadHolder.
 */
package unnamed;

import cn.ralrotra.client1704488.CListGridActivity;

/**
 * Fetches page pageNumber of the grid's action and posts the outcome to the activity's handler.
 */
public final class LoadTask implements Runnable {
	public final CListGridActivity activity;

	public LoadTask(CListGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.loading = true;
		try {
			ActionItem item = this.activity.actionItem;
			PageResult page = ApiClient.fetchPage(this.activity, ApiClient.getListUrl(this.activity, item),
					this.activity.pageNumber, item.cacheTime, item.cacheTime >= 0);
			if (page.result.success) {
				this.activity.pageData = page;
				// The server's page number replaces the one that was requested.
				this.activity.pageNumber = page.info.pageNumber;
				this.activity.maxPages = page.pageCount;
				this.activity.handler.post(new ListUpdateTask(this));
			} else {
				this.activity.handler.post(new ReloadHolder(this, page.result, null));
			}
		} catch (Exception e) {
			this.activity.handler.post(new ReloadHolder(this, null, e));
		}
	}
}

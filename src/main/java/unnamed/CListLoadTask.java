package unnamed;

import cn.ralrotra.client1704488.CListActivity;

/**
 * Fetches the next list page and posts the outcome to the activity's handler.
 */
public final class CListLoadTask implements Runnable {
	final CListActivity activity;

	public CListLoadTask(CListActivity argActivity) {
		activity = argActivity;
	}

	@Override
	public final void run() {

		activity.loading = true;
		try {
			// Fetches up to 50 entries from the current cursor. On success the cursor advances to
			// the returned one. Only the first page may come from the cache.
			activity.response = ApiClient.fetchList(activity, activity.actionItem, activity.cursor, 50, activity.firstPage);
			activity.firstPage = false;
			if (!activity.response.apiResult.success) {
				final ApiResult fResult = activity.response.apiResult;
				final String message = activity.response.apiResult.message;

				CListActivity.getHandler(activity).post(new CListShowErrorTask(this, fResult, message));
			} else {
				activity.catalog = activity.response.page.catalog;
				activity.cursor = activity.response.page.cursor;

				CListActivity.getHandler(activity).post(new CListShowResultTask(this));
			}
		} catch (Exception exc) {
			// Only the exception path resets loading in this method.
			activity.loading = false;
			final Exception eFinal = exc; 
			CListActivity.getHandler(activity).post(new CListShowExceptionTask(this, eFinal));
		}

	}
}

/*
 * Runs on a worker thread for ActionActivity. It builds the Show request from the item's host,
 * action id, zone id, common params, source URL and param, fetches it through HttpHelper and
 * stores the ActionResponse on the activity. The progress dialog is dismissed on every path, and
 * UI work is posted to the activity's handler: a failed result or exception posts a message task,
 * while success posts FinishLoadRunnable.
 */
package unnamed;

import android.os.Looper;

import cn.ralrotra.client1704488.ActionActivity;

public final class ActionLoadTask implements Runnable {
	final ActionActivity activity;

	public ActionLoadTask(ActionActivity argActivity) {
		activity = argActivity;
	}

	@Override
	public final void run() {
		// Looper.prepare throws if the thread already has a looper, so each run needs a fresh
		// thread.
		Looper.prepare();
		try {
			final int zid = activity.actionItem.zid;
			final int actionId = activity.actionItem.actionId;
			final String url = activity.actionItem.url;
			final String param = activity.actionItem.param;

			// Yields base + "/action/Show." + extension + "?ActionID=7&ZID=3" + common params,
			// then SourceID and param. param is appended raw, so it must begin with "&".
			StringBuilder uri = new StringBuilder(ServerConfig.getBaseUrl(activity, activity.actionItem.host));
			uri.append("/action/Show." + ServerConfig.pageExtension);
			uri.append("?ActionID=").append(actionId);
			uri.append("&ZID=").append(zid).append(ServerConfig.getCommonParams(activity));
			if (url != null) {
				uri.append("&SourceID=").append(url);
			}
			if (param != null) {
				uri.append(param);
			}

			// Caching is used only when cacheTime is zero or more; a negative value turns it off.
			activity.response = new ActionResponse(HttpHelper.request(activity,
					uri.toString(), activity.actionItem.cacheTime, activity.actionItem.cacheTime >= 0, false));

			activity.progressDialog.dismiss();

			if (!activity.response.apiResult.success) {
				final ApiResult fResult = activity.response.apiResult;
				activity.handler.post(new ShowResultRunnable(this, fResult));
				// The error and exception paths return before Looper.loop. So loadFinished is set only
				// after a successful load, and only once the loop quits.
				return;
			}
		} catch (Exception exc) {
			activity.progressDialog.dismiss();
			final Exception fExc = exc;
			activity.handler.post(new ShowErrorRunnable(this, fExc));
			return;
		}
		activity.handler.post(new FinishLoadRunnable(this));
		Looper.loop();
		activity.loadFinished = true;
	}
}

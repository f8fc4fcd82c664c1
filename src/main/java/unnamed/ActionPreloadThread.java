/*
 * Sends one direct action to the server on its own thread. The request is built from the action
 * item, the extra query text and the name/value pairs. The thread then dismisses the caller's
 * progress dialog and passes the reply, or the failure wrapped as a result, to ResultDialogTask on
 * the UI thread. The caller shows the dialog and starts the thread.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

import java.net.URLEncoder;

/**
 * Runs a direct action (type 4) on the server, then closes the spinner and shows the outcome
 * with ResultDialogTask on the UI thread. A failed request shows its error the same way.
 */
public final class ActionPreloadThread extends Thread {
	private final ActionParam[] params;
	public final Activity activity;
	public final ActionItem item;
	private final String param;
	private final ProgressDialog progress;

	public ActionPreloadThread(ActionParam[] params, Activity activity, ActionItem item, String param, ProgressDialog progress) {
		this.params = params;
		this.activity = activity;
		this.item = item;
		this.param = param;
		this.progress = progress;
	}

	public void run() {
		ActionResult result;
		try {
			StringBuilder url = new StringBuilder(ServerConfig.getBaseUrl(this.activity, this.item.host));
			// SourceID is URL-encoded, but item.param and param are appended as they are, so they
			// must already start with "&" and be encoded; e.g. actionId 3, zid 7, url "a b" gives
			// "?ActionID=3&ZID=7&SourceID=a+b".
			url.append("/action/Do.").append(ServerConfig.pageExtension).append("?ActionID=").append(this.item.actionId)
					.append("&ZID=").append(this.item.zid).append("&SourceID=").append(URLEncoder.encode(this.item.url, "UTF-8"))
					.append(this.item.param).append(this.param == null ? "" : this.param);
			if (this.params != null) {
				for (int i = 0; i < this.params.length; i++)
					url.append('&').append(URLEncoder.encode(this.params[i].name, "UTF-8")).append('=')
							.append(URLEncoder.encode(this.params[i].value, "UTF-8"));
			}
			url.append(ServerConfig.getCommonParams(this.activity));
			result = new ActionResult(HttpHelper.request(this.activity, url.toString(), 0, false, true));
		} catch (Exception e) {
			// Any failure, including a reply that is not JSON, becomes a failed result carrying
			// the exception's message, so the dialog is still dismissed and an answer shown.
			result = new ActionResult(e);
		}
		this.progress.dismiss();
		this.activity.runOnUiThread(new ResultDialogTask(this, result));
	}
}

package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * The server refused a post page: ends the load and lists the offered actions, Retry and Close
 * (DetailMenuClickListener).
 */
final class ResultPostTask implements Runnable {
	private WeiboDetailLoadTask task;
	private ApiResult result;

	ResultPostTask(WeiboDetailLoadTask task, ApiResult result) {
		this.task = task;
		this.result = result;
	}

	public final void run() {
		WeiboDetailPageActivity.setLoading(this.task.activity, false);
		// The title shows the status text; set here, on the UI thread, not on the loading thread.
		this.task.activity.setTitle(this.result.message);
		WeiboDetailPageActivity.getProgressDialog(this.task.activity).dismiss();
		CharSequence[] labels = DetailMessageTask.labels(this.task.activity, this.result);
		new AlertDialog.Builder(this.task.activity).setTitle(this.result.message)
				.setItems(labels, new DetailMenuClickListener(this.task.activity, this.result, labels)).show();
	}
}

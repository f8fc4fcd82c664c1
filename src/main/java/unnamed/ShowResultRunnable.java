package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.R;

/**
 * The server refused to give the form: its message, with Retry unless the server says retrying
 * cannot help, and Close, which leaves the screen.
 */
final class ShowResultRunnable implements Runnable {
	private final ActionLoadTask task;
	private final ApiResult result;

	ShowResultRunnable(ActionLoadTask task, ApiResult result) {
		this.task = task;
		this.result = result;
	}

	public void run() {
		ActionActivity activity = this.task.activity;
		ActionRetryListener listener = new ActionRetryListener(activity);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity)
				.setTitle(this.result.title.length() > 0 ? this.result.title : activity.getString(R.string.prompt_title))
				.setMessage(this.result.message).setCancelable(false).setNegativeButton(R.string.close, listener);
		if (!this.result.noRetry)
			builder.setPositiveButton(R.string.retry, listener);
		builder.show();
	}
}

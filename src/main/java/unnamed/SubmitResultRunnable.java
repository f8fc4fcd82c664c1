package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.R;

/**
 * Shows the answer to a sent form: a failed request's error, or the server's message; a
 * successful answer's actions become the rows under the form.
 */
final class SubmitResultRunnable implements Runnable {
	private final ActionSubmitTask task;
	private final ApiResult result;
	private final Exception error;

	SubmitResultRunnable(ActionSubmitTask task, ApiResult result, Exception error) {
		this.task = task;
		this.result = result;
		this.error = error;
	}

	public void run() {
		ActionActivity activity = this.task.activity;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setPositiveButton(R.string.confirm_ok, null);
		if (this.error != null) {
			builder.setTitle(R.string.prompt_title).setMessage(activity.getString(R.string.form_send_failed) + this.error.getMessage()).show();
			return;
		}
		if (this.result.success)
			FinishLoadRunnable.showRows(activity, this.result.actionItems);
		if (this.result.message.length() > 0)
			builder.setTitle(this.result.title.length() > 0 ? this.result.title : activity.getString(R.string.prompt_title))
					.setMessage(this.result.message).show();
	}
}

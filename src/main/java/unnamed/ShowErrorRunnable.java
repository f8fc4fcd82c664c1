package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.R;

/**
 * The form could not be fetched or read: the error, with Retry and Close (leaves the screen).
 */
final class ShowErrorRunnable implements Runnable {
	private final ActionLoadTask task;
	private final Exception error;

	ShowErrorRunnable(ActionLoadTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public void run() {
		ActionActivity activity = this.task.activity;
		ActionRetryListener listener = new ActionRetryListener(activity);
		new AlertDialog.Builder(activity).setTitle(R.string.prompt_title)
				.setMessage(activity.getString(R.string.form_load_failed) + this.error.getMessage()).setCancelable(false)
				.setPositiveButton(R.string.retry, listener).setNegativeButton(R.string.close, listener).show();
	}
}

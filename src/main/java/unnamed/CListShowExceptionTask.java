/*
 * Runs on the UI thread after a list fetch throws. It hides the progress dialog and shows the
 * exception's message in an alert with Retry and Cancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.R;

/**
 * Tells that the list could not be fetched; Retry asks again from the same cursor.
 */
final class CListShowExceptionTask implements Runnable, DialogInterface.OnClickListener {
	private CListLoadTask task;
	private Exception error;

	CListShowExceptionTask(CListLoadTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		this.task.activity.progressDialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(this.task.activity);
		builder.setTitle(R.string.prompt_title);
		builder.setMessage(this.task.activity.getString(R.string.lists_error, this.error.getMessage()));
		builder.setPositiveButton(R.string.retry, this);
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	/**
	 * Retry shows the progress dialog again and starts a fresh CListLoadTask on a new thread,
	 * which reads its state from the activity.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.task.activity.progressDialog.show();
		new Thread(new CListLoadTask(this.task.activity)).start();
	}
}

/*
 * Builds the failure dialog for a page load that threw, with the exception's message in its text;
 * it creates views, so it has to run on the UI thread.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.R;

/**
 * Tells that an image-text page could not be fetched; Retry loads the same page again.
 */
final class ImgTxtErrorTask implements Runnable, DialogInterface.OnClickListener {
	private ImgTxtLoadTask task;
	private Exception error;

	ImgTxtErrorTask(ImgTxtLoadTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	@Override
	public final void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.task.activity);
		builder.setTitle(R.string.prompt_title);
		builder.setMessage(this.task.activity.getString(R.string.lists_error, this.error.getMessage()));
		builder.setPositiveButton(R.string.retry, this);
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	/**
	 * Only Retry uses this listener; it shows the progress dialog again and runs the activity's
	 * load task on a new worker thread.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.task.activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.getLoadTask(this.task.activity)).start();
	}
}

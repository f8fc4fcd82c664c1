/*
 * Turns a non-success server status for an image-text page into a dialog that shows the server's
 * message and, when allowed, a Retry button wired to this same object.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.R;

/**
 * Shows the server's refusal of an image-text page; Retry (offered unless the server says
 * retrying cannot help) loads the same page again.
 */
final class ImgTxtMessageTask implements Runnable, DialogInterface.OnClickListener {
	private ImgTxtLoadTask task;
	private ApiResult result;
	private String message;

	ImgTxtMessageTask(ImgTxtLoadTask task, ApiResult result, String message) {
		this.task = task;
		this.result = result;
		this.message = message;
	}

	@Override
	public final void run() {
		// Cleared before the dialog so the screen no longer counts as loading and a new load can
		// start.
		this.task.activity.loading = false;
		this.task.activity.progressDialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(this.task.activity);
		builder.setTitle(R.string.prompt_title);
		builder.setMessage(this.message);
		if (!this.result.noRetry)
			builder.setPositiveButton(R.string.retry, this);
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	/**
	 * Shows the progress dialog again and reruns the activity's load task off the UI thread.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.task.activity.progressDialog.show();
		new Thread(CListGridImgTxtActivity.getLoadTask(this.task.activity)).start();
	}
}

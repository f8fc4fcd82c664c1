package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.R;

/**
 * Shows the server's refusal of the list; Retry (offered unless the server says retrying cannot
 * help) asks again from the same cursor.
 */
final class CListShowErrorTask implements Runnable, DialogInterface.OnClickListener {
	private CListLoadTask task;
	private ApiResult result;
	private String message;

	CListShowErrorTask(CListLoadTask task, ApiResult result, String message) {
		this.task = task;
		this.result = result;
		this.message = message;
	}

	@Override
	public final void run() {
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

	public final void onClick(DialogInterface dialog, int which) {
		this.task.activity.progressDialog.show();
		new Thread(new CListLoadTask(this.task.activity)).start();
	}
}

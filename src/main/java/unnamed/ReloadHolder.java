package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

/**
 * Tells that a grid page did not load. A refusal by the server lists the actions it offers and,
 * unless it says retrying cannot help, a retry row; a failed request offers Retry.
 */
final class ReloadHolder implements Runnable {
	final LoadTask task;
	private ApiResult result;
	private Exception error;

	ReloadHolder(LoadTask task, ApiResult result, Exception error) {
		this.task = task;
		this.result = result;
		this.error = error;
	}

	@Override
	public final void run() {
		this.task.activity.loading = false;
		this.task.activity.progressDialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(this.task.activity);
		if (this.result != null) {
			ArrayList<CharSequence> rows = new ArrayList<CharSequence>();
			for (int i = 0; i < this.result.actionItems.size(); i++)
				rows.add(this.result.actionItems.get(i).title);
			if (!this.result.noRetry)
				rows.add(this.task.activity.getString(R.string.retry));
			CharSequence[] items = rows.toArray(new CharSequence[rows.size()]);
			builder.setTitle(this.result.message);
			builder.setItems(items, new ItemDialogClickListener(this.task.activity, this.result, items));
		} else {
			builder.setTitle(R.string.prompt_title);
			builder.setMessage(this.task.activity.getString(R.string.lists_error, this.error.getMessage()));
			builder.setPositiveButton(R.string.retry, new RetryClickListener(this));
			builder.setNegativeButton(R.string.cancel, null);
		}
		builder.show();
	}
}

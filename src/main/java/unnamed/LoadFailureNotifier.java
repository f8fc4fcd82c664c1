package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * The server refused the next page of forwards or comments, or it could not be fetched: lists the
 * offered actions, Retry (fetches the page again) and Close.
 */
final class LoadFailureNotifier implements Runnable, DialogInterface.OnClickListener {
	private DetailPageLoader loader;
	private ApiResult result;

	LoadFailureNotifier(DetailPageLoader loader, ApiResult result) {
		this.loader = loader;
		this.result = result;
	}

	public final void run() {
		WeiboDetailPageActivity.getProgressDialog(this.loader.activity).dismiss();
		this.loader.activity.setTitle(this.result.title);
		new AlertDialog.Builder(this.loader.activity).setTitle(this.result.message)
				.setItems(DetailMessageTask.labels(this.loader.activity, this.result), this).show();
	}

	public final void onClick(DialogInterface dialog, int which) {
		if (which < this.result.actionItems.size()) {
			ActionLauncher.startAction(this.loader.activity, this.result.actionItems.get(which));
		} else if (which == this.result.actionItems.size() && !this.result.noRetry) {
			WeiboDetailPageActivity.getProgressDialog(this.loader.activity).show();
			new Thread(WeiboDetailPageActivity.getReloadTask(this.loader.activity)).start();
		}
	}
}

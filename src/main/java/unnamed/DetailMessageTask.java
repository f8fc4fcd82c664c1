package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;
import cn.ralrotra.client1704488.R;

/**
 * The server refused a product page: ends the load and lists the actions the server offers, then
 * Retry (unless the server says retrying cannot help) and Close (ActionDialogClickListener).
 */
final class DetailMessageTask implements Runnable {
	private DetailLoadTask task;
	private ApiResult result;

	DetailMessageTask(DetailLoadTask task, ApiResult result) {
		this.task = task;
		this.result = result;
	}

	/** The labels of a refusal's list: the action titles, then Retry unless noRetry, then Close. */
	static CharSequence[] labels(Context context, ApiResult result) {
		java.util.ArrayList<CharSequence> labels = new java.util.ArrayList<CharSequence>();
		for (ActionItem item : result.actionItems)
			labels.add(item.title);
		if (!result.noRetry)
			labels.add(context.getString(R.string.Retry));
		labels.add(context.getString(R.string.close));
		return labels.toArray(new CharSequence[labels.size()]);
	}

	public final void run() {
		CommodityDetailPageActivity.setLoading(this.task.activity, false);
		CommodityDetailPageActivity.getProgressDialog(this.task.activity).dismiss();
		CharSequence[] labels = labels(this.task.activity, this.result);
		new AlertDialog.Builder(this.task.activity).setTitle(this.result.message)
				.setItems(labels, new ActionDialogClickListener(this.task.activity, this.result, labels)).show();
	}
}

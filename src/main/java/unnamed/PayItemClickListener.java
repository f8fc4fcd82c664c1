package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.PaylistActivity;
import cn.ralrotra.client1704488.R;

/**
 * A tap on a pay type asks the server for the order of that type (PayType = position + 1) and
 * shows a progress dialog until the payment answers.
 */
final class PayItemClickListener implements View.OnClickListener {
	private PayListAdapter adapter;
	private int position;

	PayItemClickListener(PayListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View view) {
		PaylistActivity activity = this.adapter.activity;
		activity.dismissProgress();
		PaylistActivity.setProgressDialog(activity,
				ApiClient.showProgress(activity, null, activity.getString(R.string.loading), false));
		new PayStatusTask(activity, activity.actionItem, activity, this.position + 1).execute();
	}
}

/*
 * Behind the load-more row: shows the detail screen's progress dialog, then runs the activity's
 * reload task on a new thread so the UI thread stays free.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

final class ReloadClickListener implements View.OnClickListener {
	private CommentListAdapter adapter;

	ReloadClickListener(CommentListAdapter commentListAdapter) {
		this.adapter = commentListAdapter;
	}

	@Override
	public final void onClick(View view) {
		WeiboDetailPageActivity.getProgressDialog((this.adapter.activity))
				.show();
		(new Thread(WeiboDetailPageActivity
				.getReloadTask((this.adapter.activity)))).start();
	}
}

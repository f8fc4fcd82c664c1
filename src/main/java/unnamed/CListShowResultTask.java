/*
 * Runs on the UI thread once a page is fetched. It merges the response into the activity's rows,
 * refreshes the adapter, and fills in the title and menu of either the group (inner mode) or the
 * activity.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.ContentActivityGroup;

/**
 * Appends the fetched rows, shows the "more" row while rows remain, and titles the screen with
 * the list's catalog name.
 */
final class CListShowResultTask implements Runnable {
	private CListLoadTask task;

	CListShowResultTask(CListLoadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		this.task.activity.rows.addAll(this.task.activity.response.items);
		this.task.activity.more = this.task.activity.response.page.more;
		this.task.activity.adapter.notifyDataSetChanged();
		if (this.task.activity.innerMode) {
			ContentActivityGroup.titleText.setText(Html.fromHtml(this.task.activity.catalog));
			ContentActivityGroup.groupMenuBar.setlistAdapter(this.task.activity, this.task.activity.response.apiResult.actionItems);
		} else {
			this.task.activity.titleText.setText(Html.fromHtml(this.task.activity.catalog));
			this.task.activity.menuBar.setlistAdapter(this.task.activity, this.task.activity.response.apiResult.actionItems);
		}
		// loading is cleared only after the screen is updated, and from then on a tap on the more
		// row can start another fetch.
		this.task.activity.loading = false;
		this.task.activity.progressDialog.dismiss();
	}
}

package unnamed;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * Switches the detail screen to the forward tab (list mode 1).
 */
final class DetailUpdateRunnable implements Runnable {
	private RefreshClickListener refresher;

	DetailUpdateRunnable(RefreshClickListener refreshClickListener) {
		this.refresher = refreshClickListener;
	}

	@Override
	public final void run() {
		// The whole switch is skipped while list mode is 1, which this run sets at the end.
		if (WeiboDetailPageActivity.getListMode(this.refresher.detailHolder.activity) != 1) {
			(WeiboDetailPageActivity.getProgressDialog(
					this.refresher.detailHolder.activity)).show();
			(WeiboDetailPageActivity
					.getForwardTab(this.refresher.detailHolder.activity))
					.setTextColor((this.refresher.detailHolder.activity
							.getResources().getColor(2131230755)));
			(WeiboDetailPageActivity
					.getCommentTab(this.refresher.detailHolder.activity))
					.setTextColor((this.refresher.detailHolder.activity
							.getResources().getColor(2131230756)));
			// The adapter is built only once, from the first page of forwards; a null or empty
			// list leaves no adapter and sets nothing on the list.
			if (WeiboDetailPageActivity
					.getForwardAdapter(this.refresher.detailHolder.activity) == null) {
				if ((this.refresher.detailHolder.info).forwards != null
						&& (this.refresher.detailHolder.info).forwards.items.size() > 0) {
					WeiboDetailPageActivity.setForwardAdapter(
							this.refresher.detailHolder.activity,
							new CommentListAdapter(
									this.refresher.detailHolder.activity,
									this.refresher.detailHolder.context,
									(this.refresher.detailHolder.info).forwards.items));
					// When there is a further page, a "load more" row is appended after the forwards
					// and the next page is the one the server named.
					if ((this.refresher.detailHolder.info).forwards.next != null) {
						(WeiboDetailPageActivity
								.getForwardAdapter(this.refresher.detailHolder.activity).items)
								.add(new LoadMoreItem(
										(this.refresher.detailHolder.activity
												.getString(2131165297))));
						WeiboDetailPageActivity.setForwardPage(
								this.refresher.detailHolder.activity,
								(this.refresher.detailHolder.info).forwards.next);
					}
					(WeiboDetailPageActivity
							.getListView(this.refresher.detailHolder.activity))
							.setAdapter(WeiboDetailPageActivity
									.getForwardAdapter(this.refresher.detailHolder.activity));
				}
			} else {
				(WeiboDetailPageActivity
						.getListView(this.refresher.detailHolder.activity))
						.setAdapter(WeiboDetailPageActivity
								.getForwardAdapter(this.refresher.detailHolder.activity));
			}
			(WeiboDetailPageActivity
					.getProgressDialog(this.refresher.detailHolder.activity))
					.dismiss();
			// The mode becomes 1 even when no adapter was built, so later clicks won't retry an
			// empty list.
			WeiboDetailPageActivity.setListMode(
					this.refresher.detailHolder.activity, (byte) 1);
		}
	}
}

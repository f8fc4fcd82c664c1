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
		if (WeiboDetailPageActivity.getListMode(this.refresher.binder.activity) != 1) {
			(WeiboDetailPageActivity.getProgressDialog(
					this.refresher.binder.activity)).show();
			(WeiboDetailPageActivity
					.getForwardTab(this.refresher.binder.activity))
					.setTextColor((this.refresher.binder.activity
							.getResources().getColor(2131230755)));
			(WeiboDetailPageActivity
					.getCommentTab(this.refresher.binder.activity))
					.setTextColor((this.refresher.binder.activity
							.getResources().getColor(2131230756)));
			// The adapter is built only once, from the first page of forwards; a null or empty
			// list leaves no adapter and sets nothing on the list.
			if (WeiboDetailPageActivity
					.getForwardAdapter(this.refresher.binder.activity) == null) {
				if ((this.refresher.binder.info).forwards != null
						&& (this.refresher.binder.info).forwards.items.size() > 0) {
					WeiboDetailPageActivity.setForwardAdapter(
							this.refresher.binder.activity,
							new CommentListAdapter(
									this.refresher.binder.activity,
									this.refresher.binder.context,
									(this.refresher.binder.info).forwards.items));
					// When there is a further page, a "load more" row is appended after the forwards
					// and the next page is the one the server named.
					if ((this.refresher.binder.info).forwards.next != null) {
						(WeiboDetailPageActivity
								.getForwardAdapter(this.refresher.binder.activity).items)
								.add(new LoadMoreItem(
										(this.refresher.binder.activity
												.getString(2131165297))));
						WeiboDetailPageActivity.setForwardPage(
								this.refresher.binder.activity,
								(this.refresher.binder.info).forwards.next);
					}
					(WeiboDetailPageActivity
							.getListView(this.refresher.binder.activity))
							.setAdapter(WeiboDetailPageActivity
									.getForwardAdapter(this.refresher.binder.activity));
				}
			} else {
				(WeiboDetailPageActivity
						.getListView(this.refresher.binder.activity))
						.setAdapter(WeiboDetailPageActivity
								.getForwardAdapter(this.refresher.binder.activity));
			}
			(WeiboDetailPageActivity
					.getProgressDialog(this.refresher.binder.activity))
					.dismiss();
			// The mode becomes 1 even when no adapter was built, so later clicks won't retry an
			// empty list.
			WeiboDetailPageActivity.setListMode(
					this.refresher.binder.activity, (byte) 1);
		}
	}
}

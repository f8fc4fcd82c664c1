package unnamed;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * Switches the detail screen to the comment tab; load state 1 marks this as done.
 */
final class DetailUpdateRunnable implements Runnable {
	private RefreshClickListener refresher;

	DetailUpdateRunnable(RefreshClickListener refreshClickListener) {
		this.refresher = refreshClickListener;
	}

	@Override
	public final void run() {
		// The whole switch is skipped once load state is 1, which this run sets at the end.
		if (WeiboDetailPageActivity.getLoadState(this.refresher.detailHolder.activity) != 1) {
			(WeiboDetailPageActivity.getProgressDialog(
					this.refresher.detailHolder.activity)).show();
			(WeiboDetailPageActivity
					.getTabCommentText(this.refresher.detailHolder.activity))
					.setTextColor((this.refresher.detailHolder.activity
							.getResources().getColor(2131230755)));
			(WeiboDetailPageActivity
					.getTabDetailText(this.refresher.detailHolder.activity))
					.setTextColor((this.refresher.detailHolder.activity
							.getResources().getColor(2131230756)));
			// The adapter is built only once, from the first page of comments; a null or empty
			// list leaves no adapter and sets nothing on the list.
			if (WeiboDetailPageActivity
					.getCommentAdapter(this.refresher.detailHolder.activity) == null) {
				if ((this.refresher.detailHolder.info).comments != null
						&& (this.refresher.detailHolder.info).comments.items.size() > 0) {
					WeiboDetailPageActivity.setCommentAdapter(
							this.refresher.detailHolder.activity,
							new CommentListAdapter(
									this.refresher.detailHolder.activity,
									this.refresher.detailHolder.context,
									(this.refresher.detailHolder.info).comments.items));
					// When there is a further page, a header row is appended after the comments
					// and the next-page info is stored.
					if ((this.refresher.detailHolder.info).comments.nextPage != null) {
						(WeiboDetailPageActivity
								.getCommentAdapter(this.refresher.detailHolder.activity).items)
								.add(new CommentHeaderItem(
										(this.refresher.detailHolder.activity
												.getString(2131165297))));
						WeiboDetailPageActivity.setHeaderInfo(
								this.refresher.detailHolder.activity,
								(this.refresher.detailHolder.info).comments.nextPage);
					}
					(WeiboDetailPageActivity
							.getListView(this.refresher.detailHolder.activity))
							.setAdapter(WeiboDetailPageActivity
									.getCommentAdapter(this.refresher.detailHolder.activity));
				}
			} else {
				(WeiboDetailPageActivity
						.getListView(this.refresher.detailHolder.activity))
						.setAdapter(WeiboDetailPageActivity
								.getCommentAdapter(this.refresher.detailHolder.activity));
			}
			(WeiboDetailPageActivity
					.getProgressDialog(this.refresher.detailHolder.activity))
					.dismiss();
			// The state becomes 1 even when no adapter was built, so later clicks won't retry an
			// empty list.
			WeiboDetailPageActivity.setLoadState(
					this.refresher.detailHolder.activity, (byte) 1);
		}
	}
}

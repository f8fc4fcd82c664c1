/*
 * Appends a freshly fetched page to the forward or comment list after DetailPageLoader succeeds,
 * choosing the adapter by the activity's list mode, and then closes the progress dialog. It reads
 * the page back from the detail result stored on the activity rather than receiving it directly.
 */
package unnamed;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * 列表数据绑定界面
 */
final class DetailListAppender implements Runnable{
	private DetailPageLoader owner;
	
	DetailListAppender(DetailPageLoader loader){
		this.owner=loader;
	}
	
	@Override
	public final void run() {
		
		switch (WeiboDetailPageActivity.getListMode(this.owner.activity)) {
		case 1:
	          // An empty page changes nothing, and the trailing LoadMoreItem stays in place.
	          if (WeiboDetailPageActivity.getDetailResult(this.owner.activity).data.list.items.size()>0) {
					try {
						// Drops the last row, which the binder and this class add as the
						// LoadMoreItem when a next page exists. For example, 20 rows plus the
						// load-more row make 21. Removing index 20 and adding 20 new rows gives
						// 40, then 41 once a new load-more row is added.
						WeiboDetailPageActivity.getForwardAdapter(this.owner.activity).items.remove(WeiboDetailPageActivity.getForwardAdapter(this.owner.activity).getCount()-1);
						for (CommentItem item : WeiboDetailPageActivity.getDetailResult(this.owner.activity).data.list.items) {
							WeiboDetailPageActivity.getForwardAdapter(this.owner.activity).items.add(item);
						}
						if (WeiboDetailPageActivity.getDetailResult(this.owner.activity).data.list.next!=null) {
							WeiboDetailPageActivity.getForwardAdapter(this.owner.activity).items.add(new LoadMoreItem(this.owner.activity.getString(2131165297)));
							// The stored page number moves to the fetched pageNo+1 only when a
							// further page exists, so the next load asks for that page.
							WeiboDetailPageActivity.setForwardPage(this.owner.activity, WeiboDetailPageActivity.getDetailResult(this.owner.activity).pageInfo.pageNo+1);
						}
						WeiboDetailPageActivity.getForwardAdapter(this.owner.activity).notifyDataSetChanged();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		    		break;
		case 2:
			if (WeiboDetailPageActivity.getDetailResult(this.owner.activity).data.list.items.size()>0) {
				try {
					// The same steps as the forward branch, applied to the comment adapter and the
					// comment page number.
					WeiboDetailPageActivity.getCommentAdapter(this.owner.activity).items.remove(WeiboDetailPageActivity.getCommentAdapter(this.owner.activity).getCount()-1);
					for (CommentItem item : WeiboDetailPageActivity.getDetailResult(this.owner.activity).data.list.items) {
						WeiboDetailPageActivity.getCommentAdapter(this.owner.activity).items.add(item);
					}
		    		if (WeiboDetailPageActivity.getDetailResult(this.owner.activity).data.list.next!=null) {
		    			WeiboDetailPageActivity.getCommentAdapter(this.owner.activity).items.add(new LoadMoreItem(this.owner.activity.getString(2131165297)));
		    			WeiboDetailPageActivity.setCommentPage(this.owner.activity, WeiboDetailPageActivity.getDetailResult(this.owner.activity).pageInfo.pageNo+1);
		    		}
		    		WeiboDetailPageActivity.getCommentAdapter(this.owner.activity).notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
    		}
			break;
		}
		WeiboDetailPageActivity.getProgressDialog(this.owner.activity).dismiss();
	}
}

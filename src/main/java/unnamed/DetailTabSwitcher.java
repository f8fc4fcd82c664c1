/*
 * Switches the detail list to comments on the handler's thread. It recolors the two tabs and shows
 * the comment adapter, building that adapter from the binder's info the first time. It does
 * nothing when the list mode is already 2.
 */
package unnamed;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * 切换到评论列表选项卡
 */
final class DetailTabSwitcher implements Runnable{
    private DetailCommentClickListener listener;
    
    DetailTabSwitcher(DetailCommentClickListener listener){
      this.listener=listener;
    }
	@Override
	public final void run() {
		if (WeiboDetailPageActivity.getListMode(listener.binder.activity)!=2) {
			WeiboDetailPageActivity.getProgressDialog(listener.binder.activity).show();
			WeiboDetailPageActivity.getCommentTab(listener.binder.activity).setTextColor(listener.binder.activity.getResources().getColor(2131230755));
	    	WeiboDetailPageActivity.getForwardTab(listener.binder.activity).setTextColor(listener.binder.activity.getResources().getColor(2131230756));
	    	// A missing adapter is built from the first comment page held by the binder's info. An
	    	// existing adapter is reused, which keeps any pages DetailListAppender has appended.
	    	if (WeiboDetailPageActivity.getCommentAdapter(listener.binder.activity)==null) {
	    		// Without comments the list shows none, not the forwards.
	    		WeiboDetailPageActivity.getListView(listener.binder.activity).setAdapter(null);
				if (listener.binder.info.comments!=null) {
					// With no comments the adapter stays null, so the next switch tries to build
					// it again from the same info.
					if (listener.binder.info.comments.items.size()>0) {
						WeiboDetailPageActivity.setCommentAdapter(listener.binder.activity,new CommentListAdapter(listener.binder.activity,listener.binder.context,listener.binder.info.comments.items));
						if (listener.binder.info.comments.next!=null) {
							WeiboDetailPageActivity.getCommentAdapter(listener.binder.activity).items.add(new LoadMoreItem(listener.binder.activity.getString(2131165297)));
							WeiboDetailPageActivity.setCommentNext(listener.binder.activity, listener.binder.info.comments.next);
						}
						
			    		WeiboDetailPageActivity.getListView(listener.binder.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(listener.binder.activity));
					}
				}				
			}
			else {
				WeiboDetailPageActivity.getListView(listener.binder.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(listener.binder.activity));	    		
			}
	    	
	    	WeiboDetailPageActivity.getProgressDialog(listener.binder.activity).dismiss();
	    	// The mode becomes 2 even when no comments were shown, so repeated clicks stop at the
	    	// first check until the mode is changed elsewhere.
	    	WeiboDetailPageActivity.setListMode(listener.binder.activity, (byte) 2);
		}
	}	
	
}

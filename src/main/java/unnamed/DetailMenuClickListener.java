/*
 * Maps a row index from the menu dialog onto the ApiResult this listener was built with. Indexes
 * below the action item count launch that action item. The index equal to the count restarts
 * loading unless noRetry is set.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * 微博详细页面菜单点击事件处理
 */
public final class DetailMenuClickListener implements android.content.DialogInterface.OnClickListener{
    private WeiboDetailPageActivity activity;
    private ApiResult data;
    private CharSequence[] items;

    public DetailMenuClickListener(WeiboDetailPageActivity activity,ApiResult data,CharSequence[] items){
    	this.activity=activity;
    	this.data=data;
    	this.items=items;
    }
    
    /**
     * 当点击特定条目时，则执行某些操作
     */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// For example, with 3 action items, rows 0 to 2 launch actions, and row 3 starts the
		// activity's load task on a new thread.
		if (which<this.data.actionItems.size()) {
			ActionLauncher.startActionFromContext(this.activity, this.data.actionItems.get(which));
		}
		else if (which==this.data.actionItems.size()&&!this.data.noRetry) {
			new Thread(WeiboDetailPageActivity.getLoadTask(this.activity)).start();
		}
		else {
			CharSequence[] items=this.items;
		}
	}
}

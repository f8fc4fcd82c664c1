/*
 * Handles the Retry button reached through a DetailRetryPrompt. It starts the activity's load task
 * on a new thread and shows the progress dialog, which DetailListAppender and DetailPageUpdater
 * dismiss when they run.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 *	用户点击重试时，重新启动加载线程
 */
final class DetailRetryClickListener implements DialogInterface.OnClickListener{
	private DetailRetryPrompt owner;
	
	DetailRetryClickListener(DetailRetryPrompt prompt){
		this.owner=prompt;
	}
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		new Thread(WeiboDetailPageActivity.getLoadTask(this.owner.task.activity)).start();
		WeiboDetailPageActivity.getProgressDialog(this.owner.task.activity).show();
	}

}

/*
 * Retry in the product page's error dialog. It reaches the activity through the DetailErrorTask's
 * task, shows its progress dialog again and runs its load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

final class CommodityRetryClickListener implements android.content.DialogInterface.OnClickListener {

    private DetailErrorTask owner;
	
	CommodityRetryClickListener(DetailErrorTask detailerrortask) {
		owner = detailerrortask;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int which) {
        CommodityDetailPageActivity.getProgressDialog(owner.task.activity).show();
        (new Thread(CommodityDetailPageActivity.getLoadTask(owner.task.activity))).start();
	}
}

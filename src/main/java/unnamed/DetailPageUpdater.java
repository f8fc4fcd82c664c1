/*
 * Applies a finished page load to the title area: the menu bar gets the page's menu items and the
 * title is rendered from HTML. Then the loading flag is cleared and the progress dialog closed.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * 详情页加载完成后更新界面UI
 */
final class DetailPageUpdater implements Runnable{
	private WeiboDetailLoadTask owner;
	
	DetailPageUpdater(WeiboDetailLoadTask task){
		this.owner=task;
	}
	@Override
	public final void run() {
		this.owner.activity.menuBar.setlistAdapter(this.owner.activity,WeiboDetailPageActivity.getPageData(this.owner.activity).menuItems);
		this.owner.activity.titleText.setText(Html.fromHtml(WeiboDetailPageActivity.getPageData(this.owner.activity).title));
		WeiboDetailPageActivity.setLoading(this.owner.activity,false);
		WeiboDetailPageActivity.getProgressDialog(this.owner.activity).dismiss();
	}
}

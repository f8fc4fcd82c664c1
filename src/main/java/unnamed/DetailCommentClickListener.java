/*
 * Click handler for the comment-count tab. Instead of switching lists itself, it posts a
 * DetailTabSwitcher to the activity's handler, and that switcher reads the binder kept here.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

/**
 * 点击评论数显示评论列表
 */

final class DetailCommentClickListener implements View.OnClickListener{
    final DetailInfoBinder binder;
    
    DetailCommentClickListener(DetailInfoBinder binder){
    	this.binder=binder;
    }
	@Override
	public final void onClick(View arg0) {
		WeiboDetailPageActivity.getHandler(this.binder.activity).post(new DetailTabSwitcher(this));
	}

}

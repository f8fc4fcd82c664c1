/*
 * Expands the web toolbar on click by hiding the close and toolbar buttons and showing the toolbar
 * layout. All three are reached through the owning view's webActivity, not through the activity
 * argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebToolbarClickListener implements View.OnClickListener{
	private WebActivityView owner;
    
    WebToolbarClickListener(WebActivityView view,WebActivity activity){
    	this.owner=view;
    }
	@Override
	public final void onClick(View arg0) {
		WebActivity.getCloseButton(this.owner.webActivity).setVisibility(View.GONE);
		WebActivity.getToolbarButton(this.owner.webActivity).setVisibility(View.GONE);
		WebActivity.getToolBar(this.owner.webActivity).setVisibility(View.VISIBLE);
	}

}

/*
 * Toggles the content activity's menu bar open or closed on each click of the view it is attached
 * to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentMenuClickListener implements View.OnClickListener {
	   private ContentShowLayout layout;

	   ContentMenuClickListener(ContentShowLayout paramContentShowLayout,ContentShowActivity activity) {
		   this.layout=paramContentShowLayout;
	   }

	   public final void onClick(View paramView)
	   {
	     layout.activity.menuBar.toggle();
	   }
}

/*
 * Calls the content activity's goForward whenever the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentNextListener implements View.OnClickListener {
	   private ContentShowLayout layout;

	   ContentNextListener(ContentShowLayout paramContentShowLayout,ContentShowActivity activity) {
		   this.layout=paramContentShowLayout;
	   }

	   public final void onClick(View paramView)
	   {
	 layout.activity.goForward();
	   }
}

/*
 * Finishes the content activity reached through its layout when clicked, closing the screen
 * whatever its page history holds.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentBackClickListener implements View.OnClickListener {
	   private ContentShowLayout layout;

	   ContentBackClickListener(ContentShowLayout contentShowLayout,ContentShowActivity activity) {
		   this.layout=contentShowLayout;
	   }

	   public final void onClick(View paramView)
	   {
	     layout.activity.finish();
	   }
	 }

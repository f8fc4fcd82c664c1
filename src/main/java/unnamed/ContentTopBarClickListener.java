/*
 * With more than one entry in the activity's history stack it goes back one page; otherwise it
 * finishes the content activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentTopBarClickListener implements View.OnClickListener {
	   private ContentShowLayout layout;

	   ContentTopBarClickListener(ContentShowLayout paramContentShowLayout,ContentShowActivity activity) {
		   this.layout=paramContentShowLayout;
	   }

	   public final void onClick(View paramView)
	   {
	     if (layout.activity.historyStack.size() > 1)
	     {
	    layout.  activity.goBack();
	       return;
	     }
	     layout.activity.finish();
	   }
}

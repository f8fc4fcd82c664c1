/*
 * Steps back through the content activity's history stack when clicked, or finishes the activity
 * once one entry or fewer remains, leaving no earlier page to return to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentPrevListener implements View.OnClickListener {
	   private ContentShowLayout layout;

	   ContentPrevListener(ContentShowLayout paramContentShowLayout,ContentShowActivity activity) {
		   layout=paramContentShowLayout;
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

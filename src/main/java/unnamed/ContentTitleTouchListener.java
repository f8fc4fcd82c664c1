/*
 * Hides the content activity's menu bar whenever the title area is touched, and returns false so
 * the touched view processes the event as usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentTitleTouchListener implements View.OnTouchListener {
	   private ContentShowLayout layout;

	   ContentTitleTouchListener(ContentShowLayout paramContentShowLayout,ContentShowActivity activity)
	   {
		   layout=paramContentShowLayout;
	   }

	   public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	   {
	    layout. activity.menuBar.hide();
	     return false;
	   }
	 }

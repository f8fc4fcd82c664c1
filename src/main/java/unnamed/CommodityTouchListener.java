/*
 * Used in inner mode, it hides the group menu bar held statically by ContentActivityGroup on any
 * touch, and returns false so scrolling continues normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class CommodityTouchListener implements View.OnTouchListener {
	   CommodityTouchListener(CommodityDetailView detailView, CommodityDetailPageActivity activity2) {
		
	   }

	   public final boolean onTouch(View v, MotionEvent paramMotionEvent)
	   {
	     ContentActivityGroup.groupMenuBar.hide();
	     return false;
	   }
}

/*
 * Hides the activity's menu bar on any touch of the content it watches, and returns false so the
 * touched view still receives and handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

final class CommodityContentTouchListener implements View.OnTouchListener {
	   private CommodityDetailView detailView;
	   CommodityContentTouchListener(CommodityDetailView detailView, CommodityDetailPageActivity activity) {
		   this.detailView=detailView;
	   }
	   
	   public final boolean onTouch(View v, MotionEvent paramMotionEvent)
	   {
	     detailView.activity. menuBar.hide();
	     return false;
	   }
}

/*
 * Hides the detail activity's menu bar when the title bar is touched, and returns false so the
 * event is left to the title bar's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

final class CommodityTitleTouchListener implements View.OnTouchListener {
	   private CommodityDetailView detailView;
	   CommodityTitleTouchListener(CommodityDetailView detailView, CommodityDetailPageActivity activity) {
		   this.detailView=detailView;
	   }
	   
	   public final boolean onTouch(View v, MotionEvent paramMotionEvent)
	   {
	     detailView.activity.menuBar.hide();
	     return false;
	   }
}

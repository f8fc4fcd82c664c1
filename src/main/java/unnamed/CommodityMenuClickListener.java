/*
 * Toggles the detail activity's menu bar open or closed each time the view it listens to, the
 * title bar's menu button, is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

final class CommodityMenuClickListener implements View.OnClickListener {
	   private CommodityDetailView detailView;
	   CommodityMenuClickListener(CommodityDetailView detailView, CommodityDetailPageActivity activity) {
		   this.detailView=detailView;
	   }
	   
	   public final void onClick(View v)
	   {
	   detailView.activity   .menuBar.toggle();
	   }
}

/*
 * Finishes the detail view's activity when the view it is attached to (the back button, as wired
 * in CommodityDetailView) is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

final class CommodityBackClickListener implements View.OnClickListener {
	   private CommodityDetailView detailView;
	   CommodityBackClickListener(CommodityDetailView detailView, CommodityDetailPageActivity activity) {
		   this.detailView=detailView;
	   }
	   
	   public final void onClick(View v)
	   {
	  detailView.activity  .finish();
	   }
}

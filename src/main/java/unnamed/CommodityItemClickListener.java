/*
 * Handles a tap on a related-commodity cell: it first notifies the activity through
 * onRelatedItemClick, then launches the tapped item's action from the adapter's context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

final class CommodityItemClickListener implements View.OnClickListener {
	private CommodityAdapter adapter;
	   private CommodityItem item;
	   CommodityItemClickListener(CommodityAdapter adapter1, CommodityItem paramCommodityItem)  {
		 adapter=adapter1;
		 item=paramCommodityItem;
	   }

	   public final void onClick(View paramView)
	   {
		   CommodityDetailPageActivity.onRelatedItemClick(adapter.activity);
	    ActionLauncher.startActionFromContext(adapter.context, item.action);
	   }
	 }

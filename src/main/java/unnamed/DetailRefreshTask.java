/*
 * Reapplies the loaded detail's title and menu items to the title bar that is in use. Pages hosted
 * in a content group write to ContentActivityGroup's static bar, and other pages write to the
 * activity's own bar.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

public final class DetailRefreshTask implements Runnable {
    private CommodityDetailPageActivity activity;

    public DetailRefreshTask(CommodityDetailPageActivity commoditydetailpageactivity) {
        activity = commoditydetailpageactivity;
    }

    @Override
    public final void run() {
        // Does nothing until a detail has been stored, so it is harmless to run before loading
        // finishes.
        if (CommodityDetailPageActivity.getDetail(activity) != null) {
            // Hosted pages share the group's static title text and menu bar, so they must be
            // updated there instead of on the activity.
            if (!CommodityDetailPageActivity.isContentGroup(activity)) {
                activity.menuBar.setlistAdapter(activity, CommodityDetailPageActivity.getDetail(activity).menuItems);
                activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(activity).title));
            } else {
                ContentActivityGroup.groupMenuBar.setlistAdapter(activity, CommodityDetailPageActivity.getDetail(activity).menuItems);
                ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(activity).title));
            }
        }
    }
}

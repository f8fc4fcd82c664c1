/*
 * Runs on the activity's handler after DetailLoadTask succeeds. It shows the new title and menu
 * items on the group's or the activity's own title bar, then clears the loading flag.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class DetailUpdateTask implements Runnable {
    private DetailLoadTask task;

    DetailUpdateTask(DetailLoadTask detailloadtask) {
        task = detailloadtask;
    }

    @Override
    public final void run() {
        // No null check is needed: this task is posted only after the detail was stored and
        // reported success.
        if (!CommodityDetailPageActivity.isContentGroup(task.activity)) {
            task.activity.menuBar.setlistAdapter(task.activity, CommodityDetailPageActivity.getDetail(task.activity).menuItems);
            task.activity.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(task.activity).title));
        } else {
            ContentActivityGroup.groupMenuBar.setlistAdapter(task.activity, CommodityDetailPageActivity.getDetail(task.activity).menuItems);
            ContentActivityGroup.titleText.setText(Html.fromHtml(CommodityDetailPageActivity.getDetail(task.activity).title));
        }
        // Clearing the flag last lets the next DetailLoadTask run fetch again.
        CommodityDetailPageActivity.setLoading(task.activity, false);
    }
}

/*
 * Loads a commodity detail page on a worker thread and sends the outcome back to the activity's
 * handler. A success posts DetailUpdateTask, which clears the loading flag. A failed status posts
 * DetailMessageTask, and an exception posts DetailErrorTask after the flag is cleared and the
 * progress dialog is dismissed.
 */
package unnamed;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

public final class DetailLoadTask implements Runnable {
    /**
     * Package-visible so the posted DetailUpdateTask, DetailMessageTask and DetailErrorTask can
     * reach the activity.
     */
    final CommodityDetailPageActivity activity;

    public DetailLoadTask(CommodityDetailPageActivity commoditydetailpageactivity) {
        activity = commoditydetailpageactivity;
    }

    @Override
    public final void run() {
        // The loading flag makes a run that starts while another load is in progress do nothing;
        // it is set before the fetch begins.
        if (!CommodityDetailPageActivity.isLoading(activity)) {
            CommodityDetailPageActivity.setLoading(activity, true);
            ApiClient.log("ZhuiDebug", "StartLoadingHtml");
            try {
                // Every request field is read from the activity's stored request; the result
                // replaces the activity's detail object.
                CommodityDetailPageActivity.setDetail(activity, ApiClient.fetchDetail(activity, CommodityDetailPageActivity.getRequest(activity).url, CommodityDetailPageActivity.getRequest(activity).actionId, "", CommodityDetailPageActivity.getRequest(activity).type, 1, 0, "", "", 200, CommodityDetailPageActivity.getRequest(activity), true));
                ApiClient.log("ZhuiDebug", "EndLoadingHtml");
                // On a failed status only the message task is posted, with the status object.
                if (!CommodityDetailPageActivity.getDetail(activity).status.success) {
                    ApiResult apiresult = CommodityDetailPageActivity.getDetail(activity).status;
                    CommodityDetailPageActivity.getHandler(activity).post(new DetailMessageTask(this, apiresult));
                } else {
                    // renderDetail is called here on the worker thread, before the title and menu
                    // update is posted.
                    activity.renderDetail(activity, CommodityDetailPageActivity.getDetail(activity).detail.content);
                    // The loading flag is cleared by DetailUpdateTask on the handler's thread, not
                    // here.
                    CommodityDetailPageActivity.getHandler(activity).post(new DetailUpdateTask(this));
                    CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
                }
            } catch (Exception exception) {
                // Any exception, from the fetch or from rendering, clears the flag here so that a
                // later run can load again.
                CommodityDetailPageActivity.setLoading(activity, false);
                CommodityDetailPageActivity.getProgressDialog(activity).dismiss();
                CommodityDetailPageActivity.getHandler(activity).post(new DetailErrorTask(this, exception));
            }
        }
    }
}

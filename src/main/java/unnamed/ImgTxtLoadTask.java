/*
 * Fetches one page for the image/text grid on a worker thread and stores the response on the
 * activity. It posts ImgTxtUpdateTask on success, ImgTxtMessageTask with the status and message on
 * a failed status, and ImgTxtErrorTask after an exception.
 */
package unnamed;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

public final class ImgTxtLoadTask implements Runnable {
    final CListGridImgTxtActivity activity;

    public ImgTxtLoadTask(CListGridImgTxtActivity clistgridimgtxtactivity) {
        activity = clistgridimgtxtactivity;
    }

    @Override
    public final void run() {
        activity.loading = true;
        try {
            // firstLoad is passed to the fetch and cleared right after, whether the response
            // succeeds or not.
            activity.result = ApiClient.fetchPage(activity, activity.url, activity.pageNumber, 0, activity.firstLoad);
            activity.firstLoad = false;
            if (activity.result.result.success) {
                // The server's lastId and pageNumber replace the local values, so the page number
                // the grid shows follows the response.
                activity.lastId = activity.result.info.lastId;
                activity.pageNumber = activity.result.info.pageNumber;
                activity.handler.post(new ImgTxtUpdateTask(this));
            } else {
                ApiResult apiresult = activity.result.result;
                String message = activity.result.result.message;
                activity.handler.post(new ImgTxtMessageTask(this, apiresult, message));
            }
        } catch (Exception exception) {
            // Only the exception path dismisses the dialog and clears the flag here; on success
            // ImgTxtUpdateTask does both.
            activity.progressDialog.dismiss();
            activity.loading = false;
            activity.handler.post(new ImgTxtErrorTask(this, exception));
        }
    }
}

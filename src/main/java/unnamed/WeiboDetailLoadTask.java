/*
 * Background load of a detail page. It fetches data for the request stored on the activity and
 * keeps the result there. Then it posts an error result or a view update to the activity's
 * handler. A loading flag on the activity makes a run return early while the flag is set.
 */
package unnamed;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

public final class WeiboDetailLoadTask
  implements Runnable
{
  final WeiboDetailPageActivity activity;

  public WeiboDetailLoadTask(WeiboDetailPageActivity paramWeiboDetailPageActivity)
  {
    this.activity = paramWeiboDetailPageActivity;
  }

  @Override
  public final void run()
  {
    // The flag is checked and set in two separate steps, and this task clears it only in the
    // exception path.
    if (!WeiboDetailPageActivity.isLoading(this.activity))
    {
      WeiboDetailPageActivity.setLoading(this.activity, true);
      ApiClient.log("ZhuiDebug", "StartLoadingHtml");
      try
      {
        // The stored request supplies url, actionId and type, and the request object itself is
        // passed as well.
        WeiboDetailPageActivity.setPageData(this.activity, ApiClient.fetchDetail(this.activity, WeiboDetailPageActivity.getRequestInfo(this.activity).url, WeiboDetailPageActivity.getRequestInfo(this.activity).actionId, "", WeiboDetailPageActivity.getRequestInfo(this.activity).type, 1, 0, "", "", 200, WeiboDetailPageActivity.getRequestInfo(this.activity), true));
        ApiClient.log("ZhuiDebug", "EndLoadingHtml");
        // A result whose status is not successful posts that status, and no detail is bound.
        if (!WeiboDetailPageActivity.getPageData(this.activity).status.success)
        {
          ApiResult localApiResult = WeiboDetailPageActivity.getPageData(this.activity).status;
          WeiboDetailPageActivity.getHandler(this.activity).post(new ResultPostTask(this, localApiResult));
        }
        else
        {
          // bindDetail runs on this background thread before the view update is posted.
          WeiboDetailPageActivity.bindDetail(this.activity, this.activity, WeiboDetailPageActivity.getPageData(this.activity).detail.content);
          WeiboDetailPageActivity.getHandler(this.activity).post(new DetailPageUpdater(this));
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
        // On an exception the flag is cleared and the dialog dismissed before the retry prompt is
        // posted, so a later run can load again.
        WeiboDetailPageActivity.setLoading(this.activity, false);
        WeiboDetailPageActivity.getProgressDialog(this.activity).dismiss();
        WeiboDetailPageActivity.getHandler(this.activity).post(new DetailRetryPrompt(this, localException));
      }
    }
  }
}

/*
 * Background task that fetches one page of the ZID list for ZIDManage and hands the result to the
 * UI through the activity's handler. It builds the request from the current page and the screen
 * width, and stores the parsed ZIDResponse in manage.response. It then posts AppendItemsRunnable
 * on success, ListMessageUpdater on a server-reported failure, or ZidLoadErrorRunnable when any
 * step throws.
 */
package unnamed;

import android.os.Handler;

import cn.ralrotra.client1704488.ZIDManage;

public final class ZIDListLoader
  implements Runnable
{
  final ZIDManage manage;

  public ZIDListLoader(ZIDManage paramZIDManage)
  {
    this.manage = paramZIDManage;
  }

  public final void run()
  {
    // While this flag is true the adapter shows the "load more" row as its loading text.
    this.manage.loading = true;
    try
    {
      int pageIndex = this.manage.page;
      int picWidth = DensityUtil.getScreenWidth(this.manage);
      // Example: page 2 on a 720-pixel-wide screen sends PageIndex=2&PicWidth=720, followed by the
      // common parameters.
      String url = ServerConfig.getBaseUrl(this.manage, "") + "/content/ZIDList." + ServerConfig.pageExtension + "?GetAll=1&TEXTHTML=1&PageIndex=" + pageIndex + "&PicWidth=" + picWidth + ServerConfig.getCommonParams(this.manage);
      // The posted runnables read this shared field, so it is assigned before any of them is
      // posted.
      this.manage.response = new ZIDResponse(HttpHelper.request(this.manage, url, 0, true, false));
      if (!this.manage.response.status.success)
      {
        String msgText = this.manage.response.status.message;
        Handler localHandler = this.manage.handler;
        ListMessageUpdater r = new ListMessageUpdater(this, msgText);
        // The flag is cleared before the message is posted, as on an exception.
        this.manage.loading = false;
        localHandler.post(r);
        return;
      }
      // On success the flag is cleared only after the append is posted.
      this.manage.handler.post(new AppendItemsRunnable(this));
      this.manage.loading = false;
      return;
    }
    catch (Exception localException)
    {
      this.manage.loading = false;
      Handler localHandler = this.manage.handler;
      ZidLoadErrorRunnable r = new ZidLoadErrorRunnable(this, localException);
      localHandler.post(r);
    }
  }


}

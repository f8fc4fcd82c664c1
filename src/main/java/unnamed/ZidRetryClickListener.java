/*
 * Dialog button handler that restarts ZIDManage's load task on a new thread, reaching ZIDManage
 * through the failed ZidLoadErrorRunnable. The page counter is left unchanged, so the same page is
 * requested again.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.ZIDManage;

final class ZidRetryClickListener implements DialogInterface.OnClickListener
{
  private ZidLoadErrorRunnable errorTask;

  public ZidRetryClickListener(ZidLoadErrorRunnable paramLoadErrorRunnable)
  {
    this.errorTask = paramLoadErrorRunnable;
  }
  
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new Thread(ZIDManage.getLoadTask(this.errorTask.loader.manage)).start();
  }
}

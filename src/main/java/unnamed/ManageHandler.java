/*
 * A Handler that adds no behaviour of its own; every message gets the default Handler handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1704488.ZIDManage;

public final class ManageHandler extends Handler
{
  public ManageHandler(ZIDManage paramZIDManage)
  {
  }

  public final void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
  }
}

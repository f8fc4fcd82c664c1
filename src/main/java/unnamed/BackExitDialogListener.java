package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.MyApplication;

final class BackExitDialogListener implements DialogInterface.OnClickListener
{
  /**
   * 外部的返回按钮事件
   */
  private BackOnClickListener parent;
  
  BackExitDialogListener(BackOnClickListener current)
  {
    parent = current;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    // -1 is RESULT_OK. finishAll closes the activities, and System.exit then ends the process.
    parent.activity.setResult(-1);
    MyApplication.instance.finishAll();
    System.exit(0);
  }
}

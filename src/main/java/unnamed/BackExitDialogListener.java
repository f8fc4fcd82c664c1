/*
 * Handles the exit choice of the back button's dialog: it sets RESULT_OK on the owner's activity,
 * then closes every tracked activity and ends the process.
 */
package unnamed;

import android.app.Activity;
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
    // The owner supplies the activity whose result is set.
    parent = current;
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
    // finishAll closes the activities, and System.exit then ends the process.
    parent.activity.setResult(Activity.RESULT_OK);
    MyApplication.instance.finishAll();
    System.exit(0);
  }
}

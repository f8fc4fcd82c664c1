package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.MyApplication;

final class ExitConfirmListener implements DialogInterface.OnClickListener
{
  /**
   * 外部的返回按钮事件
   */
  private BackOrExitClickListener parent;
  
  ExitConfirmListener(BackOrExitClickListener current)
  {
    parent = current;
  }

  /** The floating button's exit dialog (HTML mode) confirms the same way. */
  ExitConfirmListener(HtmlModeTouchListener current)
  {
    parent = new BackOrExitClickListener(current.activity);
  }
  
  public final void onClick(DialogInterface dialog, int which)
  {
	// finishAll closes the activities, and System.exit then ends the process.
	parent.activity.setResult(Activity.RESULT_OK);
	MyApplication.instance.finishAll();
	System.exit(0);
  }
}

/*
 * Exit-confirmation handler for the HTML-mode activity: it records RESULT_OK, then closes the app.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.HtmlModeActivity;
import cn.ralrotra.client1704488.MyApplication;

public final class ExitDialogListener implements DialogInterface.OnClickListener
{
  /**
   * 外部调用的主类
   */
  private HtmlModeActivity activity;
  
  public ExitDialogListener(HtmlModeActivity current)
  {
    activity = current;
  }
  
  /**
   * All activities are finished, then System.exit ends the process.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
	// The result is set first because finishAll and System.exit follow, and nothing runs after the
	// exit call.
	activity.setResult(Activity.RESULT_OK);
	MyApplication.instance.finishAll();
	System.exit(0);
  }
}

/*
 * Dialog button handler for the HTML-mode activity: a press only records RESULT_CANCELED as the
 * activity's result, so the activity stays open and nothing else changes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.HtmlModeActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener
{
  /**
   * 外部调用的主类
   */
  private HtmlModeActivity activity;
  
  public CancelDialogListener(HtmlModeActivity current)
  {
    activity = current;
  }
  
  /**
   * Sets result RESULT_CANCELED. The dialog closes itself.
   */
  public final void onClick(DialogInterface dialog, int which)
  {
	activity.setResult(Activity.RESULT_CANCELED);
  }
}

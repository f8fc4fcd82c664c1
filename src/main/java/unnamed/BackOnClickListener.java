/*
 * Handles the HTML-mode back button: it steps the activity's WebView back through its history, and
 * only when no earlier page remains does it ask whether to leave the app.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1704488.HtmlModeActivity;
import cn.ralrotra.client1704488.R;

public final class BackOnClickListener implements View.OnClickListener
{
  /**
   * 外部调用的主类
   */
  final HtmlModeActivity activity;
  
  public BackOnClickListener(HtmlModeActivity current)
  {
    activity = current;
  }
  
  public final void onClick(View view)
  {
    if (activity.webView.canGoBack())
    {
      activity.webView.goBack();
    }
    else
    {
      // With no page to go back to, a confirmation dialog opens, and both of its button handlers
      // are given this listener.
      new AlertDialog.Builder(activity).setIcon(R.drawable.search_selected).setTitle(R.string.ConfirmTitle).setMessage(R.string.ConfirmExitSoftware).setPositiveButton(R.string.ConfirmForExit, new BackExitDialogListener(this)).setNegativeButton(R.string.ConfirmForCancel, new BackExitCancelListener(this)).show();
    }
  }
}

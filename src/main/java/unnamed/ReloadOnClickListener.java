/*
 * Reload-button handler for the HTML-mode activity that reloads the WebView's current page on
 * every click, with no condition.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.HtmlModeActivity;

public final class ReloadOnClickListener implements View.OnClickListener
{
  /**
   * 外部调用的主类
   */
  private HtmlModeActivity activity;
  
  public ReloadOnClickListener(HtmlModeActivity current)
  {
    activity = current;
  }
  
  public final void onClick(View view)
  {
    activity.webView.reload();
  }
}

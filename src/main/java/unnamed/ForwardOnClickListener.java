/*
 * Forward-button handler for the HTML-mode WebView; when there is no later page in its history,
 * the click does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.HtmlModeActivity;

public final class ForwardOnClickListener implements View.OnClickListener
{
  /**
   * 外部调用的主类
   */
  private HtmlModeActivity activity;
  
  public ForwardOnClickListener(HtmlModeActivity current)
  {
    activity = current;
  }
  
  public final void onClick(View view)
  {
    if (activity.webView.canGoForward()) {
      activity.webView.goForward();
    }
  }
}

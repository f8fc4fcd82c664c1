/*
 * Forward button handler that moves the web view one page forward, and does nothing when there is
 * no forward history.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebForwardClickListener
  implements View.OnClickListener
{
  private WebActivityView layout;

  WebForwardClickListener(WebActivityView paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (this.layout.webActivity.webView.canGoForward() == true)
      this.layout.webActivity.webView.goForward();
  }
}

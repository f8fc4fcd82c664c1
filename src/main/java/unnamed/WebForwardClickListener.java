package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebForwardClickListener
  implements View.OnClickListener
{
  private WebPageLayout layout;

  WebForwardClickListener(WebPageLayout paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Does nothing when there is no page ahead in the web view history.
    if (this.layout.activity.webView.canGoForward() == true)
      this.layout.activity.webView.goForward();
  }
}

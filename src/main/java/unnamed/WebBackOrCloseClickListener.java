package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebBackOrCloseClickListener
  implements View.OnClickListener
{
  private WebActivityView layout;

  WebBackOrCloseClickListener(WebActivityView paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Steps back while the web view has history, updating the forward icon. Once none remains, the
    // tap closes the activity instead.
    if (this.layout.webActivity.webView.canGoBack())
    {
      this.layout.webActivity.webView.goBack();
      if ((this.layout.webActivity.historyStack.size() <= 1) && (!this.layout.webActivity.webView.canGoForward()))
        WebActivity.getForwardButton(this.layout.webActivity).setImageResource(2130837564);
      else
        WebActivity.getForwardButton(this.layout.webActivity).setImageResource(2130837563);
    }
    else
    {
      this.layout.webActivity.finish();
    }
  }
}

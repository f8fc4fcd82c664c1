package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebBackOrCloseClickListener
  implements View.OnClickListener
{
  private WebPageLayout layout;

  WebBackOrCloseClickListener(WebPageLayout paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Steps back while the web view has history, updating the back icon. Once none remains, the
    // tap closes the activity instead.
    if (this.layout.activity.webView.canGoBack())
    {
      this.layout.activity.webView.goBack();
      if ((this.layout.activity.pageHistory.size() <= 1) && (!this.layout.activity.webView.canGoForward()))
        WebActivity.getBackButton(this.layout.activity).setImageResource(2130837564);
      else
        WebActivity.getBackButton(this.layout.activity).setImageResource(2130837563);
    }
    else
    {
      this.layout.activity.finish();
    }
  }
}

package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebBackClickListener
  implements View.OnClickListener
{
  private WebActivityView layout;

  WebBackClickListener(WebActivityView paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    // With history, go back and update the forward icon: one icon when at most one page is recorded and
    // nothing lies ahead, another otherwise. Without history, close the activity.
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

package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebBackClickListener
  implements View.OnClickListener
{
  private WebPageLayout layout;

  WebBackClickListener(WebPageLayout paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    // With history, go back and update the icon: one icon when at most one page is recorded and
    // nothing lies ahead, another otherwise. Without history, close the activity.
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

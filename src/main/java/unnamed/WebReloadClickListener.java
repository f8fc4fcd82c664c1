/*
 * Reload button handler that reloads the current page in the web activity's web view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebReloadClickListener
  implements View.OnClickListener
{
  private WebActivityView layout;

  WebReloadClickListener(WebActivityView paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.layout.webActivity.webView.reload();
  }
}

/*
 * Hides the web activity's menu bar on each touch of the view it is set on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebMenuTouchListener
  implements View.OnTouchListener
{
  private WebActivityView layout;

  WebMenuTouchListener(WebActivityView paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.layout.webActivity.menuBar.hide();
    // Returning false lets the view still handle the touch.
    return false;
  }
}

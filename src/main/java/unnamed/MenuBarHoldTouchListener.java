/*
 * Hides the detail activity's menu bar on any touch of the view it is set on. It returns false so
 * the touch still reaches the view's other handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

final class MenuBarHoldTouchListener implements View.OnTouchListener
{
  private WeiboDetailLayout layout;

  MenuBarHoldTouchListener(WeiboDetailLayout paramWeiboDetailLayout, WeiboDetailPageActivity paramWeiboDetailPageActivity)
  {
    this.layout = paramWeiboDetailLayout;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.layout.activity.menuBar.hide();
    return false;
  }
}

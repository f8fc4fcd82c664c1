/*
 * Hides the menu bar of the layout's activity whenever the attached view is touched. It returns
 * false so the view still handles the touch itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

final class WeiboDetailMenuBarTouchListener implements View.OnTouchListener
{
  private WeiboDetailLayout layout;

  WeiboDetailMenuBarTouchListener(WeiboDetailLayout paramWeiboDetailLayout, WeiboDetailPageActivity paramWeiboDetailPageActivity)
  {
    this.layout = paramWeiboDetailLayout;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.layout.activity.menuBar.hide();
    return false;
  }
}

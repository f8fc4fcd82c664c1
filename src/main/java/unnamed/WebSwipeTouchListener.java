/*
 * Touch handler for the web page. On each event it hides the menu bar and toolbar and shows the
 * toolbar and close buttons, then tracks horizontal movement. The start and latest x positions are
 * kept on the layout, and each move decides whether the main view may take touches.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebSwipeTouchListener
  implements View.OnTouchListener
{
  private WebActivityView layout;

  WebSwipeTouchListener(WebActivityView paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.layout.webActivity.menuBar.hide();
    WebActivity.getToolBar(this.layout.webActivity).setVisibility(View.GONE);
    WebActivity.getToolbarButton(this.layout.webActivity).setVisibility(View.VISIBLE);
    WebActivity.getCloseButton(this.layout.webActivity).setVisibility(View.VISIBLE);
    switch (paramMotionEvent.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      // startX is set only on a press, so each later move is compared with the press point.
      this.layout.startX = paramMotionEvent.getX();
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    case MotionEvent.ACTION_UP:
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    case MotionEvent.ACTION_MOVE:
      // lastX is updated on each move before the direction test below.
      this.layout.lastX = paramMotionEvent.getX();
      // A rightward swipe at the left edge of the page goes to the main view
      if ((paramView.getScrollX() == 0) && (this.layout.startX - this.layout.lastX < 0.0F))
      {
        this.layout.webActivity.mainview.setTouchable(true);
        break;
      }
      // Any other move blocks the main view from taking touches. For example, start 200 and now
      // 150 gives 50, which is not negative, and a page scrolled sideways also falls here.
      this.layout.webActivity.mainview.setTouchable(false);
      break;
    default:
      break;
    }
    // The event is never consumed, so the web view still scrolls and clicks.
    return false;
  }
}

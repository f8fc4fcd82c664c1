package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

/**
 * Every event hides the menu bar and popup panel and shows both bars before the action itself is
 * handled.
 */
final class WebSwipeTouchListener
  implements View.OnTouchListener
{
  private WebPageLayout layout;

  WebSwipeTouchListener(WebPageLayout paramWebPageLayout, WebActivity paramWebActivity)
  {
    this.layout = paramWebPageLayout;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.layout.activity.menuBar.hide();
    WebActivity.getPopupPanel(this.layout.activity).setVisibility(8);
    WebActivity.getTopBar(this.layout.activity).setVisibility(0);
    WebActivity.getBottomBar(this.layout.activity).setVisibility(0);
    switch (paramMotionEvent.getAction())
    {
    // Down (0) records the start x and takes focus; up (1) only takes focus.
    case 0:
      this.layout.touchStartX = paramMotionEvent.getX();
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    case 1:
      if (!paramView.hasFocus())
        paramView.requestFocus();
      break;
    // On move (2), a negative start-minus-current x means a rightward drag. Every other move keeps
    // the main view from taking touches.
    case 2:
      this.layout.touchCurrentX = paramMotionEvent.getX();
      // A rightward swipe at the left edge of the page goes to the main view
      if ((paramView.getScrollX() == 0) && (this.layout.touchStartX - this.layout.touchCurrentX < 0.0F))
      {
        this.layout.activity.mainview.setTouchable(true);
        break;
      }
      this.layout.activity.mainview.setTouchable(false);
      break;
    default:
      break;
    }
    return false;
  }
}

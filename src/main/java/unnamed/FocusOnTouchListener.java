/*
 * Touch handler for the image viewer that hides the menu bar on any touch and gives the touched
 * view focus on press and on release.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewerActivity;

public final class FocusOnTouchListener implements View.OnTouchListener
{
  /**
   * 外部调用的主类
   */
  private ImageViewerActivity activity;
  
  public FocusOnTouchListener(ImageViewerActivity current)
  {
    activity = current;
  }
  
  public final boolean onTouch(View view, MotionEvent event)
  {
    activity.menuBar.hide();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_UP: {
        if (!view.hasFocus())
        {
          view.requestFocus();
        }
      }
    }
    // Returning false leaves the touch for the view's own handling.
    return false;
  }
}

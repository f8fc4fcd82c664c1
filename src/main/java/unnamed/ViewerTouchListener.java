/*
 * Touch handler for the image viewer that hides its menu bar on every touch and returns false, so
 * the touched view still handles the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewerActivity;

public final class ViewerTouchListener implements View.OnTouchListener
{
  /**
   * 外部调用的主类
   */
  private ImageViewerActivity activity;
  
  public ViewerTouchListener(ImageViewerActivity current)
  {
    activity = current;
  }
  
  public final boolean onTouch(View v, MotionEvent event)
  {
    activity.menuBar.hide();
    return false;
  }
}

/*
 * Hides the menu bar on any touch of the shake screen's title bar, returning false so the title
 * bar still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CShakeActivity;

final class ShakeTitleTouchListener implements View.OnTouchListener {
  private ShakeLayout owner;

  ShakeTitleTouchListener(ShakeLayout layout, CShakeActivity activity) {
    this.owner = layout;
  }
  
  public final boolean onTouch(View v, MotionEvent event) {
    this.owner.activity.menuBar.hide();
    return false;
  }
}

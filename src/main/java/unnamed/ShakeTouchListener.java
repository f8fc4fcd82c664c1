/*
 * Hides the menu bar whenever the shake layout is touched, and returns false so the touch is not
 * consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CShakeActivity;

final class ShakeTouchListener implements View.OnTouchListener {
  private ShakeLayout owner;

  ShakeTouchListener(ShakeLayout layout, CShakeActivity activity) {
    this.owner = layout;
  }
  
  public final boolean onTouch(View view, MotionEvent event) {
    this.owner.activity.menuBar.hide();
    return false;
  }
}

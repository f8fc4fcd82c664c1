/*
 * Hides the menu bar on any touch of the password screen's title bar, and returns false so the
 * title bar still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ChangePasswordActivity;

final class PasswordTitleTouchListener implements View.OnTouchListener {
  private ChangePasswordLayout owner;

  PasswordTitleTouchListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
    this.owner = layout;
  }
  
  public final boolean onTouch(View view, MotionEvent event) {
    this.owner.activity.menuBar.hide();
    return false;
  }
}

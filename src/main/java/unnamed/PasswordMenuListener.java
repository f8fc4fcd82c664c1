/*
 * Toggles the activity's menu bar when the menu button on the password screen is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ChangePasswordActivity;

final class PasswordMenuListener implements View.OnClickListener {
  private ChangePasswordLayout owner;

  PasswordMenuListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
    this.owner = layout;
  }
  
  public final void onClick(View view) {
    this.owner.activity.menuBar.toggle();
  }
}

/*
 * Closes the password-change screen when the title-bar back button is clicked, by finishing the
 * activity held by the owning layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ChangePasswordActivity;

final class ChangePasswordBackListener implements View.OnClickListener {
  private ChangePasswordLayout owner;

  ChangePasswordBackListener(ChangePasswordLayout layout, ChangePasswordActivity activity) {
    this.owner = layout;
  }
  
  public final void onClick(View view) {
    this.owner.activity.finish();
  }
}

/*
 * Finishes the shake activity when the title-bar back button is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CShakeActivity;

final class ShakeBackListener implements View.OnClickListener {
  private ShakeLayout owner;

  ShakeBackListener(ShakeLayout layout, CShakeActivity activity) {
    this.owner = layout;
  }
  
  public final void onClick(View view) {
    this.owner.activity.finish();
  }
}

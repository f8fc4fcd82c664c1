/*
 * Toggles the activity's menu bar when the title-bar menu button on the shake screen is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CShakeActivity;

final class ShakeMenuListener implements View.OnClickListener {
  private ShakeLayout owner;

  ShakeMenuListener(ShakeLayout layout, CShakeActivity activity) {
    this.owner = layout;
  }
  
  public final void onClick(View v) {
    this.owner.activity.menuBar.toggle();
  }
}

/*
 * Menu button of the account settings screen: each click calls toggle on the activity's menu bar,
 * which it reaches through the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ManageAccountActivity;

final class ManageAccountMenuListener implements android.view.View.OnClickListener {
    private ManageAccountLayout layout;

    ManageAccountMenuListener(ManageAccountLayout layout, ManageAccountActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View paramView) {
        layout.activity.menuBar.toggle();
    }

}

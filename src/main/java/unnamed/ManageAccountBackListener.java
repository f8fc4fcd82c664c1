/*
 * Back button of the account settings screen: a click finishes the ManageAccountActivity held by
 * the layout, which returns the user to the previous screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ManageAccountActivity;

final class ManageAccountBackListener implements android.view.View.OnClickListener {

    private ManageAccountLayout layout;

    ManageAccountBackListener(ManageAccountLayout layout, ManageAccountActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View paramView) {
        layout.activity.finish();
    }

}

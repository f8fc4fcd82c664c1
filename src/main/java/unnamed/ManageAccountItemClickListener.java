/*
 * Maps a tapped row of the account settings list to the screen it opens, by position alone: 0 is
 * change username, 1 is change password, 2 is login and 3 is user info.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1704488.ChangePasswordActivity;
import cn.ralrotra.client1704488.ChangeUsernameActivity;
import cn.ralrotra.client1704488.LoginActivity;
import cn.ralrotra.client1704488.ManageAccountActivity;
import cn.ralrotra.client1704488.UserInfoActivity;

final class ManageAccountItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private ManageAccountLayout layout;

    ManageAccountItemClickListener(ManageAccountLayout layout, ManageAccountActivity activity) {
        this.layout = layout;
    }

    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt,
            long paramLong) {
        Intent localIntent = new Intent();
        // These positions match the order of the four strings given to the adapter in
        // ManageAccountLayout, so reordering one list requires reordering the other.
        switch (paramInt) {
        case 0:
            localIntent.setClass(layout.activity, ChangeUsernameActivity.class);
            break;
        case 1:
            localIntent.setClass(layout.activity, ChangePasswordActivity.class);
            break;
        case 2:
            // The logout row leads to LoginActivity.
            localIntent.setClass(layout.activity, LoginActivity.class);
            break;
        case 3:
            localIntent.setClass(layout.activity, UserInfoActivity.class);
            break;
        }
       layout. activity.startActivity(localIntent);
    }
}

/*
 * Menu button on the login screen: each click calls toggle on the login activity's menu bar, which
 * it reaches through the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.LoginActivity;

final class LoginMenuListener implements android.view.View.OnClickListener {
    private LoginLayout layout;

    LoginMenuListener(LoginLayout layout, LoginActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View paramView) {
        layout.activity.menuBar.toggle();
    }

}

/*
 * Back button on the login form: a click finishes the login activity held by the layout, without
 * setting a result.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.LoginActivity;

final class LoginBackListener implements android.view.View.OnClickListener {
    private LoginLayout layout;

    LoginBackListener(LoginLayout layout, LoginActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View paramView) {
        layout.activity.finish();
    }
}

/*
 * Touches on the login screen's title bar hide the menu bar. False is returned so the title bar's
 * own buttons still receive the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.LoginActivity;

final class LoginTitleTouchListener implements android.view.View.OnTouchListener {

    private LoginLayout layout;

    LoginTitleTouchListener(LoginLayout layout, LoginActivity activity) {
        this.layout = layout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        layout.activity.menuBar.hide();
        return false;
    }

}

/*
 * Any touch on the account settings body hides the activity's menu bar and returns false, so the
 * list and other views still handle the same touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ManageAccountActivity;

final class ManageAccountBodyTouchListener implements android.view.View.OnTouchListener {

    private ManageAccountLayout layout;

    ManageAccountBodyTouchListener(ManageAccountLayout layout, ManageAccountActivity activity) {
        this.layout = layout;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        layout.activity.menuBar.hide();
        return false;
    }

}

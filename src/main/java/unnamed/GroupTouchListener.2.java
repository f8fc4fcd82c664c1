package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

/**
 * Closes the shared group menu bar on any touch in inner mode.
 */
final class GroupTouchListener implements View.OnTouchListener {
    GroupTouchListener(ActivityContentLayout layout, ActionActivity activity) {

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ContentActivityGroup.menuBar.close();
        // Returning false lets the touch reach the view's normal handling.
        return false;
    }
}

/*
 * Touch handler for the content area that hides the activity's menu bar on any touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;

final class ActivityContentTouchListener implements View.OnTouchListener {
    private ActivityContentLayout layout;

    ActivityContentTouchListener(ActivityContentLayout layout, ActionActivity activity) {
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.layout.activity.menuBar.hide();
        // Returning false leaves the event unconsumed, so the content area's own touch handling
        // still runs.
        return false;
    }
}

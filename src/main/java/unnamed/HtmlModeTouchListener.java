/*
 * Touch handler for a draggable view in HtmlModeActivity. A press records the pointer's screen Y.
 * Each move slides the view and the activity's right panel vertically by the same step. A release
 * that moved less than 5 pixels counts as a tap: the web view steps back through its history, or,
 * when it has none, a dialog asks before exiting. The drag state is kept in the activity and read
 * and written through its static accessors, so a move only acts after a down has set dragging.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.HtmlModeActivity;
import cn.ralrotra.client1704488.R;

public final class HtmlModeTouchListener implements View.OnTouchListener {
    final HtmlModeActivity activity;
    
    public HtmlModeTouchListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        int action = paramMotionEvent.getAction();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            // Raw Y is relative to the screen, so the delta stays stable while the view itself
            // moves under the finger.
            HtmlModeActivity.setLastTouchY(this.activity, (int) paramMotionEvent.getRawY());
            HtmlModeActivity.setDownTouchY(this.activity, HtmlModeActivity.getLastTouchY(this.activity));
            HtmlModeActivity.setDragging(this.activity, true);
            break;
        case MotionEvent.ACTION_UP:
            HtmlModeActivity.setDragging(this.activity, false);
            int downY = HtmlModeActivity.getDownTouchY(this.activity);
            // Tap test: down at 300 and up at 303 gives 3, which is under 5, so it counts as a
            // click. An up at 310 is treated as the end of a drag.
            if (Math.abs(downY - (int) paramMotionEvent.getRawY()) < 5) {// 点击事件
                if (this.activity.webView.canGoBack()) {
                    this.activity.webView.goBack();
                    // The early return skips the exit dialog whenever a back step was possible.
                    return true;
                }

                new AlertDialog.Builder(this.activity).setIcon(R.drawable.icon_alert).setTitle(
                        R.string.dialog_title).setMessage(R.string.dialog_exit_message).setPositiveButton(
                        R.string.dialog_button_yes, new ExitConfirmListener(this)).setNegativeButton(
                        R.string.dialog_button_no, new ExitCancelListener(this)).show();
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (HtmlModeActivity.isDragging(this.activity)) {
                int deltaY = (int) paramMotionEvent.getRawY() - HtmlModeActivity.getLastTouchY(this.activity);
                int left = paramView.getLeft();
                int panelLeft = HtmlModeActivity.getRightLayout(this.activity).getLeft();
                int top = deltaY + paramView.getTop();
                int right = paramView.getRight();
                int panelRight = HtmlModeActivity.getRightLayout(this.activity).getRight();
                int bottom = deltaY + paramView.getBottom();
                // Clamp to the top edge while keeping the view's height.
                if (top < 0) {
                    int newBottom = paramView.getHeight();
                    top = 0;
                    bottom = newBottom;
                }
                // Clamp to the activity's bottom limit. For example, a limit of 800 and a height
                // of 100 give bottom 800 and top 700.
                if (bottom > HtmlModeActivity.getMaxBottom(this.activity)) {
                    int height = paramView.getHeight();
                    bottom = HtmlModeActivity.getMaxBottom(this.activity);
                    top = bottom - height;
                }
                paramView.layout(left, top, right, bottom);
                // The panel gets the same top and bottom, so both move as one.
                HtmlModeActivity.getRightLayout(this.activity).layout(panelLeft, top, panelRight, bottom);
                HtmlModeActivity.setLastTouchY(this.activity, (int) paramMotionEvent.getRawY());
            }
            break;
        }
        return false;
    }

}

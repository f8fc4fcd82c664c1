/*
 * Lets the user drag a toolbar button up and down on the web screen, moving the close button with
 * it. Down records the raw Y and starts dragging, each move shifts both views by the change since
 * the last event, and up stops dragging. Returning false leaves the touch to the view's own
 * handling, such as clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class ToolbarButtonDragListener implements View.OnTouchListener {
	private WebActivityView owner;

	ToolbarButtonDragListener(WebActivityView view, WebActivity activity) {
		owner = view;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			WebActivity.setLastY(owner.webActivity, (int) motionEvent.getRawY());
			WebActivity.setDragging(owner.webActivity, true);
			break;
		case MotionEvent.ACTION_UP:
			WebActivity.setDragging(owner.webActivity, false);
			break;
		case MotionEvent.ACTION_MOVE:
			// Move the view and the bottom bar vertically, kept between 0 and the bottom limit
			if (WebActivity.isDragging(owner.webActivity)) {
				// A finger moving from raw Y 300 to 320 gives deltaY 20, so both views go 20
				// pixels down.
				int deltaY = ((int) motionEvent.getRawY())
						- WebActivity.getLastY(owner.webActivity);
				int barLeft = (WebActivity.getCloseButton(owner.webActivity)).getLeft();
				int left = view.getLeft();
				int top = view.getTop() + deltaY;
				int barRight = (WebActivity.getCloseButton(owner.webActivity))
						.getRight();
				int right = view.getRight();
				int bottom = view.getBottom() + deltaY;
				if (top < 0) {
					top = 0;
					bottom = view.getHeight() - top;
				}
				// This clamp runs second, so when the view is taller than the limit, the bottom
				// limit wins and top can go negative.
				if (bottom > WebActivity.getMaxBottom(owner.webActivity)) {
					bottom = WebActivity.getMaxBottom(owner.webActivity);
					top = bottom - view.getHeight();
				}
				view.layout(left, top, right, bottom);
				WebActivity.getCloseButton(owner.webActivity).layout(barLeft, top,
						barRight, bottom);
				// Updating lastY on each move makes the next delta relative to this event, not to
				// the down position.
				WebActivity.setLastY(owner.webActivity, (int) motionEvent.getRawY());
			}
			break;
		default:
			break;
		}
		return false;
	}
}

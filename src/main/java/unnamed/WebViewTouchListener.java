/*
 * Handles WebView touches in embedded mode. Every touch hides the group's menu bar and brings back
 * both drag bars in place of the toggle layout. Move events decide whether the outer sliding
 * layouts may take the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.ContentShowActivity;

final class WebViewTouchListener implements View.OnTouchListener {
  private ContentShowLayout owner;

  WebViewTouchListener(ContentShowLayout layout, ContentShowActivity activity) {
    this.owner = layout;
  }
  
  public final boolean onTouch(View view, MotionEvent event) {
	ContentActivityGroup.groupMenuBar.hide();
	ContentShowActivity.getToggleLayout(this.owner.activity).setVisibility(View.GONE);
	ContentShowActivity.getBottomBar(this.owner.activity).setVisibility(View.VISIBLE);
	ContentShowActivity.getTopBar(this.owner.activity).setVisibility(View.VISIBLE);
	
	switch (event.getAction()) {
	case MotionEvent.ACTION_DOWN:
		// The start X is stored on the owning layout so that later move events can compare against
		// it.
		this.owner.touchStartX = event.getX();
		if (!view.hasFocus()) {
			view.requestFocus();
		}
		break;
	case MotionEvent.ACTION_UP:
		if (!view.hasFocus()) {
			view.requestFocus();
		}
		break;
	case MotionEvent.ACTION_MOVE:
		owner.touchLastX = event.getX();
		// Dragging is allowed only when the page is scrolled fully left and the finger moves
		// right; for example, start 100 and last 160 give -60, which is below 0. In every other
		// case both layouts get setTouchable(false).
		if ((view.getScrollX() == 0) && (owner.touchStartX - owner.touchLastX < 0.0F)) {
			// 允许拖动
			ContentActivityGroup.mainLayout.setTouchable(true);
			owner.activity.mainview.setTouchable(true);
		} else {
			// 禁止拖动
			ContentActivityGroup.mainLayout.setTouchable(false);
			owner.activity.mainview.setTouchable(false);
		}
		break;

	}

    // Returning false lets the WebView go on to scroll and handle the touch itself.
    return false;
  }
}

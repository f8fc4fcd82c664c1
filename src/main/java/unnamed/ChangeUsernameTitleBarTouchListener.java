/*
 * Any touch on the bound view hides the menu bar of the activity held by the owning
 * ChangeUsernameView.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ChangeUsernameActivity;

final class ChangeUsernameTitleBarTouchListener implements android.view.View.OnTouchListener {
	
    private ChangeUsernameView parent;

	ChangeUsernameTitleBarTouchListener(ChangeUsernameView parent, ChangeUsernameActivity changeusernameactivity) {
		this.parent = parent;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		parent.activity.menuBar.hide();
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}

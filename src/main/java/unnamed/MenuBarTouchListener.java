/*
 * Hides the map card menu bar when the title bar is touched. Returning false leaves the touch
 * unconsumed for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.MapCardActivity;

final class MenuBarTouchListener implements View.OnTouchListener{

	private MapCardView owner;

	MenuBarTouchListener(MapCardView parentowner,MapCardActivity activity) {
		owner=parentowner;
	}

	public boolean onTouch(View arg0, MotionEvent arg1) {

		owner.activity.menuBar.hide();
		return false;
	}

}

/*
 * Hides the menu bar when the map card body is touched. Returning false lets the touch continue to
 * other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.MapCardActivity;

final class MapCardTouchListener implements View.OnTouchListener{

	private MapCardView owner;

	MapCardTouchListener(MapCardView parentOwner,MapCardActivity activity) {

		owner=parentOwner;
	}

	public boolean onTouch(View arg0, MotionEvent arg1) {

		owner.activity.menuBar.hide();
		return false;
	}

}

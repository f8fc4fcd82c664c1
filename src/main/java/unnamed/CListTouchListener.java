/*
 * Touch handler that hides the group's shared menu bar and returns false, so the touched view
 * still receives the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CListActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class CListTouchListener implements View.OnTouchListener {
	CListTouchListener(CListLayout layout, CListActivity activity) {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent me) {
		ContentActivityGroup.groupMenuBar.hide();
		return false;
	}
}

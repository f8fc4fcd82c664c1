/*
 * In inner mode, any touch on the ZID list hides the group's shared menu bar and returns false, so
 * the list still scrolls and clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.ZIDManage;

final class ZidListTouchListener implements View.OnTouchListener {
	ZidListTouchListener(ZidManageLayout layout, ZIDManage manage) {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		(ContentActivityGroup.groupMenuBar).hide();
		return false;
	}
}

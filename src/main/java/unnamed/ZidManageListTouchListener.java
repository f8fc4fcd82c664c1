/*
 * Hides the ZIDManage menu bar on any touch of the list and returns false, so the list still
 * handles scrolling and clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ZIDManage;

final class ZidManageListTouchListener implements View.OnTouchListener {
	private ZidManageLayout layout;

	ZidManageListTouchListener(ZidManageLayout zidManageLayout, ZIDManage manage) {
		layout = zidManageLayout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		(layout.manage.menuBar).hide();
		return false;
	}
}

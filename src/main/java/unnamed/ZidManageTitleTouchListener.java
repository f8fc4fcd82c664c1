/*
 * Hides the ZIDManage menu bar on any touch of the title bar, returning false so the title bar's
 * own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ZIDManage;

final class ZidManageTitleTouchListener implements View.OnTouchListener {
	private ZidManageLayout layout;

	ZidManageTitleTouchListener(ZidManageLayout zidManageLayout, ZIDManage manage) {
		layout = zidManageLayout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		(layout.manage.menuBar).hide();
		return false;
	}
}

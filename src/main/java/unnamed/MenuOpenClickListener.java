/*
 * Opens or closes the ZIDManage menu bar on each tap of the menu button.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ZIDManage;

final class MenuOpenClickListener implements View.OnClickListener {
	private ZidManageLayout layout;

	MenuOpenClickListener(ZidManageLayout zidManageLayout, ZIDManage manage) {
		layout = zidManageLayout;
	}

	@Override
	public final void onClick(View view) {
		(layout.manage.menuBar).toggle();
	}
}

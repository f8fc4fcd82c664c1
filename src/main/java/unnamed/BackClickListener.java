/*
 * Closes the ZIDManage screen when tapped, reaching the activity through the layout's manage
 * field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ZIDManage;

final class BackClickListener implements View.OnClickListener {
	private ZidManageLayout layout;

	BackClickListener(ZidManageLayout zidManageLayout, ZIDManage manage) {
		layout = zidManageLayout;
	}

	@Override
	public final void onClick(View view) {
		layout.manage.finish();
	}
}

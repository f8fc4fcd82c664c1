/*
 * Toggles the user info screen's menu bar when the title bar's menu button is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.UserInfoActivity;

final class UserInfoMenuListener implements View.OnClickListener{

	private UserInfoView owner;

	UserInfoMenuListener(UserInfoView parentViewGroup,UserInfoActivity activity) {
		owner=parentViewGroup;
	}

	public void onClick(View arg0) {

		owner.activity.menuBar.toggle();
		
	}

}

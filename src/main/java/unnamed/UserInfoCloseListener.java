/*
 * Finishes the user info screen when the title bar's back button is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.UserInfoActivity;

final class UserInfoCloseListener implements View.OnClickListener{


	private UserInfoView owner;

	UserInfoCloseListener(UserInfoView parentOwner,UserInfoActivity activity){
		
		owner=parentOwner;
	}
	public void onClick(View arg0) {

		owner.activity.finish();
	}

}

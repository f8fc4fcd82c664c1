/*
 * Hides the user info menu bar when the screen body is touched. Returning false lets the touch
 * carry on to other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.UserInfoActivity;

final class UserInfoViewTouchListener implements View.OnTouchListener{

	private UserInfoView owner;

	UserInfoViewTouchListener(UserInfoView parentowner,UserInfoActivity activity){
		
		owner=parentowner;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		owner.activity.menuBar.hide();
		return false;
	}
	

}

/*
 * Hides the registration menu bar when the form area is touched. Returning false lets the touch
 * carry on to other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.RegActivity;

final class RegViewTouchListener implements View.OnTouchListener{

	private RegView owner;

	RegViewTouchListener(RegView parentowner,RegActivity activity){
		
		owner=parentowner;
	}
	public boolean onTouch(View arg0, MotionEvent arg1) {

		owner.activity.menuBar.hide();
		return false;
	}

}

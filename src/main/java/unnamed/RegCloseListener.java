/*
 * Finishes the registration screen when the title bar's back button is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.RegActivity;

final class RegCloseListener implements View.OnClickListener{

	private RegView owner;
	
	RegCloseListener(RegView parentOwner,RegActivity activity){
		
		owner=parentOwner;
	}
	public void onClick(View arg0) {

		owner.activity.finish();
	}

}

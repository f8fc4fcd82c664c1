/*
 * Toggles the registration screen's menu bar when the title bar's menu button is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.RegActivity;

final class RegMenuListener implements View.OnClickListener{

	private RegView owner;

	RegMenuListener(RegView regView,RegActivity activity){
		
		owner=regView;
	}
	public void onClick(View arg0) {
		owner.activity.menuBar.toggle();
	}

}

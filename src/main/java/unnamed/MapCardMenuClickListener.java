/*
 * Toggles the map card screen's menu bar when the title bar's menu button is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.MapCardActivity;

final class MapCardMenuClickListener implements View.OnClickListener{

	private MapCardView owner;

	MapCardMenuClickListener(MapCardView parentOwner,MapCardActivity activity) {

		owner=parentOwner;
	}

	public void onClick(View arg0) {

		owner.activity.menuBar.toggle();
		
	}

}

package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.MapCardActivity;

/**
 * The menu button opens or closes the menu bar.
 */
final class MenuClickListener3 implements View.OnClickListener{

	private MapCardView owner;

	MenuClickListener3(MapCardView parentOWner,MapCardActivity activity) {

		owner=parentOWner;
	}

	public void onClick(View arg0) {

		owner.activity.menuBar.toggle();
		
	}

}

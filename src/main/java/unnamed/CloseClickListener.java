/*
 * Finishes the map card screen when the back button in its title bar is tapped. It reaches the
 * activity through the MapCardView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.MapCardActivity;

final class CloseClickListener implements View.OnClickListener{
	
	private MapCardView owner;
	
	CloseClickListener(MapCardView parentOwner,MapCardActivity activity){
		super();
		owner=parentOwner;
	}
	
	public void onClick(View arg0) {
		owner.activity.finish();
	}

}

/*
 * Gallery touch handler used outside inner mode: it hides the activity's menu bar and returns
 * false, so the gallery still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.AlbumActivity;

final class AlbumMenuBarTouchListener implements View.OnTouchListener {
	private AlbumLayout layout;

	AlbumMenuBarTouchListener(AlbumLayout layout, AlbumActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent me) {
		layout.activity.menuBar.hide();
		return false;
	}
}

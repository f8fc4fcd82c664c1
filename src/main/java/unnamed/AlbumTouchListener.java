/*
 * Gallery touch handler for inner mode that hides the group's shared menu bar and returns false,
 * so the gallery keeps processing the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.AlbumActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class AlbumTouchListener implements View.OnTouchListener {
	AlbumTouchListener(AlbumLayout layout, AlbumActivity activity) {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent me) {
		ContentActivityGroup.groupMenuBar.hide();
		return false;
	}
}

/*
 * Title bar touch handler that hides the activity's menu bar; returning false leaves the touch
 * unconsumed for other handlers.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.AlbumActivity;

final class AlbumTitleTouchListener implements View.OnTouchListener {
	private AlbumLayout layout;

	AlbumTitleTouchListener(AlbumLayout layout, AlbumActivity activity) {
		this.layout = layout;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent me) {
		layout.activity.menuBar.hide();
		return false;
	}
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.R;

/**
 * Highlights a file row while it is pressed and gives it back its parity colour (odd rows
 * listback1, even rows listback2) when the press ends. The touch is not consumed.
 */
final class FileItemTouchListener implements View.OnTouchListener {
	private final int position;

	FileItemTouchListener(FileListAdapter adapter, int position) {
		this.position = position;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			view.setBackgroundColor(view.getResources().getColor(R.color.item_pressed_bg));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			view.setBackgroundColor(view.getResources().getColor(this.position % 2 == 1 ? R.color.listback1 : R.color.listback2));
			break;
		}
		return false;
	}
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Highlights a channel row while it is pressed and gives it back its parity colour on release.
 */
final class ZidItemTouchListener implements View.OnTouchListener {
	private int position;

	ZidItemTouchListener(ZIDListAdapter adapter, int position) {
		this.position = position;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(2131230754));
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Odd rows use the first colour, even rows the second, as the adapter binds them.
			if (this.position % 2 == 1)
				view.setBackgroundColor(view.getResources().getColor(2131230752));
			else
				view.setBackgroundColor(view.getResources().getColor(2131230753));
		}
		// False lets the click listeners of the row run.
		return false;
	}
}

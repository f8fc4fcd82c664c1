package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Highlights a related row while it is pressed. */
final class RelatedItemTouchListener implements View.OnTouchListener {
	RelatedItemTouchListener(PersonDetailRelatedListAdapter adapter) {
	}

	public final boolean onTouch(View view, MotionEvent event) {
		// Down highlights it; up, outside and cancel restore the row colour.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(2131230754));
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE
				|| event.getAction() == MotionEvent.ACTION_CANCEL)
			view.setBackgroundColor(view.getResources().getColor(2131230752));
		// Not consumed, so the row still gets its click.
		return false;
	}
}

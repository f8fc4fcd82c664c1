package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Marks an options row while it is pressed. Not consumed, so the row still gets its click. */
final class MenuItemTouchListener implements View.OnTouchListener
{
	MenuItemTouchListener(MenuAdapter adapter, int position)
	{
	}

	public final boolean onTouch(View view, MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(2131230754));
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
			view.setBackgroundColor(view.getResources().getColor(2131230752));
		return false;
	}
}

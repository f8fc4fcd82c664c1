/*
 * Gives a grid item press feedback: touch down sets the highlight colour resource, and up, outside
 * or cancel restores the normal one.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.component.MyGridImageTextItem;

public final class GridItemTouchListener
implements View.OnTouchListener
{
	public GridItemTouchListener(MyGridImageTextItem paramMyGridImageTextItem)
	{
	}

	public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	{
		if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
			paramView.setBackgroundColor(paramView.getResources().getColor(2131230754));
		else if ((paramMotionEvent.getAction() == MotionEvent.ACTION_UP) || (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) || (paramMotionEvent.getAction() == MotionEvent.ACTION_CANCEL))
			paramView.setBackgroundColor(paramView.getResources().getColor(2131230752));
		// Returning false leaves the event unconsumed, so the view's own click handling still
		// runs.
		return false;
	}
}

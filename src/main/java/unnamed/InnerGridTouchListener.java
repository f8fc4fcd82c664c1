/*
 * For inner mode, any touch on the grid hides the shared group menu bar from ContentActivityGroup,
 * and the touch is passed on unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class InnerGridTouchListener implements View.OnTouchListener
{
	InnerGridTouchListener(GridActivityLayout gridactivitylayout,
			CListGridActivity act)
	{
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		ContentActivityGroup.groupMenuBar.hide();
		return false;
	}
}

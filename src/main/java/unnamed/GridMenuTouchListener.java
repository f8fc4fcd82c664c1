/*
 * Hides the grid activity's menu bar whenever the grid is touched; returning false leaves the
 * touch unconsumed, so the grid still gets its own scroll and click handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;

final class GridMenuTouchListener implements android.view.View.OnTouchListener
{
	private GridActivityLayout layout;


    GridMenuTouchListener(GridActivityLayout gridactivitylayout, CListGridActivity act)
    {
        layout = gridactivitylayout;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
    	layout.activity.menuBar.hide();
        return false;
    }
}

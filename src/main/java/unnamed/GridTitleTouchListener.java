/*
 * Hides the grid activity's menu bar when the title bar is touched, returning false so the title
 * bar's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;

final class GridTitleTouchListener implements android.view.View.OnTouchListener
{
	private GridActivityLayout layout;


    GridTitleTouchListener(GridActivityLayout gridactivitylayout, CListGridActivity act)
    {
    	layout = gridactivitylayout;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
    	layout.activity.menuBar.hide();
        return false;
    }
}

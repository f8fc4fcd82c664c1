/*
 * Menu-button handler for the standalone grid screen: each click toggles the activity's menu bar
 * between shown and hidden.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;

final class GridMenuClickListener implements android.view.View.OnClickListener
{
	private GridActivityLayout layout;

    GridMenuClickListener(GridActivityLayout gridactivitylayout, CListGridActivity act)
    {
        layout = gridactivitylayout;
    }

    public final void onClick(View view)
    {
    	layout.activity.menuBar.toggle();
    }
}

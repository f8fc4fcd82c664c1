/*
 * Back-button handler for the standalone grid screen; a click finishes the activity reached
 * through the layout's activity field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;

final class GridBackClickListener implements android.view.View.OnClickListener
{

    GridBackClickListener(GridActivityLayout gridactivitylayout, CListGridActivity act)
    {
        layout = gridactivitylayout;
    }

    public final void onClick(View view)
    {
    	layout.activity.finish();
    }

    private GridActivityLayout layout;
}

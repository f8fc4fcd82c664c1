/*
 * Highlights the grid cell that gains selection with the pressed color and sets the previously
 * highlighted cell back.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.R;

final class GridItemSelectListener implements android.widget.AdapterView.OnItemSelectedListener
{

    GridItemSelectListener(GridActivityLayout gridactivitylayout, CListGridActivity act)
    {
        layout = gridactivitylayout;
        oldColor = 0;
        lastView = null;
    }

    public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
    	try
    	{
    		if (lastView != null) 
    		{
    			lastView.setBackgroundColor(oldColor);
    		}
    		// The color stored for restoring is always the default color from resources, not
    		// whatever background the cell had before.
    		oldColor = layout.getResources().getColor(R.color.gridimgtitle_default);
			lastView = view;
			view.setBackgroundColor(view.getResources().getColor( R.color.gridimgtitle_pressed));
    	}
        catch(Exception e) 
        {
        }
    }

    public final void onNothingSelected(AdapterView adapterview)
    {
        // With no selection, the last highlighted cell returns to the default color but stays
        // recorded in lastView.
        if(lastView != null) {
          int i = oldColor;
          lastView.setBackgroundColor(i);
        }
    }

	private GridActivityLayout layout;
    private int oldColor;
    private View lastView;
}

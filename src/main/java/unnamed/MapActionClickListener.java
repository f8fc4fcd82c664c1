/*
 * Click handler for the map screen that toggles the activity's panel open or closed on each press.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListMapActivity;

public final class MapActionClickListener implements View.OnClickListener
{
	private CListMapActivity activity;

	public MapActionClickListener(CListMapActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.panel.toggle();
	}
	
}

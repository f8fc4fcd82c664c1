/*
 * Click handler for the map screen's back control; a click finishes the map activity it was given.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListMapActivity;

public final class MapBackClickListener implements View.OnClickListener
{
	private CListMapActivity activity;

	public MapBackClickListener(CListMapActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}

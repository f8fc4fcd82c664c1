/*
 * Runs the action behind a tapped grid image. The first action marked isDefault wins; if none is
 * marked, the first in the list is used, and a null or empty list does nothing. The activity is
 * prepared with prepareItemClick before the action starts.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;

final class GridImageClickListener implements View.OnClickListener
{

	GridImageClickListener(GridImageAdapter gridimageadapter, ActionImageItem data)
	{
		adapter = gridimageadapter;
		item = data;
	}

	public final void onClick(View view)
	{
		ActionItem clickitem;
		ActionItem data;
		if (item.actions != null && item.actions.size() > 0)
		{
			// 优先使用默认的action，否则取第一个
			data = item.actions.get(0);
			for (int index = 0; index < item.actions.size(); index++)
			{
				if (item.actions.get(index).isDefault)
				{
					data = item.actions.get(index);
					break;
				}
			}
			clickitem = data;
			if (clickitem != null)
			{
				CListGridActivity.prepareItemClick(adapter.activity);
				ActionLauncher.startAction(adapter.activity, clickitem);
			}

		}
	}

	private GridImageAdapter adapter;
	private ActionImageItem item;
}

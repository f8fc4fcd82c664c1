/*
 * Feeds square image cells to the grid from the list that getGridItems returns for the activity.
 * Each cell is sized by the activity's columnWidth, and its image is fetched through the
 * activity's downloader with a gray placeholder. A click on a cell runs that item's chosen action.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.component.MyGridImageView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter
{
	final CListGridActivity activity;

	/**
	 * Package-visible so ListUpdateTask can point the adapter at the enlarged list before calling
	 * notifyDataSetChanged on later pages.
	 */
	ArrayList items;
	private Context context;

	GridImageAdapter(CListGridActivity act, Context c)
	{
		activity = act;
		items = CListGridActivity.getGridItems(act);
		context = c;
	}

	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int i)
	{
		return items.get(i);
	}

	public final long getItemId(int i)
	{
		return i;
	}

	public final View getView(int i, View view, ViewGroup parent)
	{
		MyGridImageView imageview;
		ActionImageItem data = (ActionImageItem) items.get(i);
		// A recycled view keeps the size it already has; only a newly made view gets the square
		// layout params.
		if (view == null)
		{
			if (data == null)
				return null;
			imageview = new MyGridImageView(context, true);
			AbsListView.LayoutParams layoutparams = new AbsListView.LayoutParams(
					activity.columnWidth, activity.columnWidth);
			imageview.setLayoutParams(layoutparams);
			imageview.setAdjustViewBounds(false);
		} else
		{
			imageview = (MyGridImageView) view;
		}

		activity.imageDownload.download(context, ApiClient.getImageUrl(context, data.imageUrl,
				activity.columnWidth, activity.columnWidth), imageview, activity.graybmp, 0, 0,
				null, 0);

		imageview.setClickable(true);
		// A new listener is set on each bind so the click uses this position's item, not the one a
		// recycled view showed before.
		imageview.setOnClickListener(new GridImageClickListener(this, data));

		return imageview;
	}
}

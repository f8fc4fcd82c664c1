/*
 * Feeds thumbnail cells to the grid from the activity's thumbnail item list. Each cell is a square
 * MyGridImageView, columnWidth pixels on a side, with its image centered unscaled. The image is
 * loaded through the activity's downloader with a gray placeholder, and tapping a cell reloads the
 * screen for that thumbnail.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.component.MyGridImageView;

import java.util.ArrayList;

public final class ThumbAdapter extends BaseAdapter
{
	final CListGridActivity activity;

	/**
	 * Package-visible so ListUpdateTask can assign the enlarged list before calling
	 * notifyDataSetChanged on later pages.
	 */
	ArrayList items;

	private Context context;

	ThumbAdapter(CListGridActivity act, Context c)
	{
		activity = act;
		items = CListGridActivity.getThumbItems(act);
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

		if (view == null)
		{
			if ((ImageItem) items.get(i) == null)
				return null;
			imageview = new MyGridImageView(context, true);
			AbsListView.LayoutParams layoutparams = new AbsListView.LayoutParams(
					activity.columnWidth, activity.columnWidth);
			imageview.setLayoutParams(layoutparams);
			imageview.setAdjustViewBounds(false);
			imageview.setScaleType(ImageView.ScaleType.CENTER);
		} else
		{
			imageview = (MyGridImageView) view;
		}

		ImageItem data = (ImageItem) items.get(i);
		// Unlike GridImageAdapter, the URL is requested with a single size argument, columnWidth.
		activity.imageDownload.download(context, ApiClient.getImageUrl(context, data.imageUrl,
				activity.columnWidth), imageview, activity.graybmp, 0, 0, null, 0);

		imageview.setClickable(true);
		imageview.setOnClickListener(new ThumbClickListener(this, data));

		return imageview;
	}
}

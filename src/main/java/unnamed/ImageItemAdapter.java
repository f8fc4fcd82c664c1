/*
 * Supplies the grid cells of the image-text screen from the list the activity hands over; each
 * cell is sized from the activity's itemWidth, gets its picture through the activity's shared
 * ImageDownloader with the gray bitmap as placeholder, and sends taps to ImgTxtEntryClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

/**
 * Picture-and-title cells itemWidth wide, backed by the activity's image items; a trailing
 * ImageLoadingItem shows as a "loading" cell.
 */
public final class ImageItemAdapter extends BaseAdapter {
	final CListGridImgTxtActivity activity;
	ArrayList items;
	private Context context;

	ImageItemAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		this.items = CListGridImgTxtActivity.getImageItems(activity);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		// The row id is just the position.
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		// A recycled cell keeps its views, visibility and listener, so each branch below sets them
		// again.
		if (view == null)
			view = View.inflate(this.context, R.layout.imgtxt_cell, null);
		ImageView image = (ImageView) view.findViewById(R.id.imgtxt_cell_img);
		TextView title = (TextView) view.findViewById(R.id.imgtxt_cell_title);
		ActionImageItem item = (ActionImageItem) this.items.get(position);
		view.setLayoutParams(new AbsListView.LayoutParams(this.activity.itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
		if (item instanceof ImageLoadingItem) {
			image.setVisibility(View.GONE);
			title.setText(R.string.loading);
			// Cleared because the recycled view may still carry a picture cell's listener.
			view.setOnClickListener(null);
			return view;
		}
		image.setVisibility(View.VISIBLE);
		// The image box is 4:3: an itemWidth of 200 gives 200 by 150, and the same size is asked
		// of the server in the next line.
		image.setLayoutParams(new android.widget.LinearLayout.LayoutParams(this.activity.itemWidth, this.activity.itemWidth * 3 / 4));
		this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, item.imageUrl, this.activity.itemWidth, this.activity.itemWidth * 3 / 4), image, this.activity.graybmp, 0, 0, null, 0);
		title.setText(item.title);
		view.setOnClickListener(new ImgTxtEntryClickListener(this.activity, item));
		return view;
	}
}

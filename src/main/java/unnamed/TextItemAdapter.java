/*
 * Lists the activity's text items as clist_row rows with the image hidden, title and summary
 * filled in, and a click listener that opens the item. A TextLoadingItem instead gets the loading
 * title, a blank summary and no listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

/**
 * Text rows (title and summary) backed by the activity's text items; a trailing TextLoadingItem
 * shows as a "loading" row.
 */
public final class TextItemAdapter extends BaseAdapter {
	final CListGridImgTxtActivity activity;
	ArrayList items;
	private Context context;

	TextItemAdapter(CListGridImgTxtActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
		// Fetched once here and never refetched, so getCount and getView see only changes made to
		// this same list object.
		this.items = CListGridImgTxtActivity.getTextItems(activity);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = View.inflate(this.context, R.layout.clist_row, null);
		// Recycled rows are reset on every bind: the image is hidden each time, and the loading
		// branch blanks the summary and drops the listener so nothing carries over from an earlier
		// item.
		view.findViewById(R.id.clist_row_img).setVisibility(View.GONE);
		TextView title = (TextView) view.findViewById(R.id.clist_row_title);
		TextView summary = (TextView) view.findViewById(R.id.clist_row_summary);
		ImageItem item = (ImageItem) this.items.get(position);
		if (item instanceof TextLoadingItem) {
			title.setText(R.string.loading);
			summary.setText("");
			view.setOnClickListener(null);
			return view;
		}
		title.setText(item.title);
		summary.setText(item.summary);
		view.setOnClickListener(new ImgTxtEntryClickListener(this.activity, item));
		return view;
	}
}

/*
 * Adapter over the activity's rows list. The count is the rows plus one while the more flag is
 * set, and that extra position draws as a load-more row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.CListActivity;
import cn.ralrotra.client1704488.R;

/**
 * The rows of the list screen, then one "more" row while the list has rows after the cursor.
 * Pictures are big with BIGICON, small with a UIControl, absent without one.
 */
public final class CListRowAdapter extends BaseAdapter {
	private CListActivity activity;

	CListRowAdapter(CListActivity activity) {
		this.activity = activity;
	}

	public final int getCount() {
		return this.activity.rows.size() + (this.activity.more ? 1 : 0);
	}

	public final Object getItem(int position) {
		// The load-more position has no row behind it, so it yields null.
		return position < this.activity.rows.size() ? this.activity.rows.get(position) : null;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		if (view == null)
			view = View.inflate(this.activity, R.layout.clist_row, null);
		ImageView image = (ImageView) view.findViewById(R.id.clist_row_img);
		TextView title = (TextView) view.findViewById(R.id.clist_row_title);
		TextView summary = (TextView) view.findViewById(R.id.clist_row_summary);
		// This position is reached only while more adds the extra row. A recycled view has its
		// summary cleared and its image hidden so that content from an earlier row does not show.
		if (position == this.activity.rows.size()) {
			title.setText(R.string.load_more);
			summary.setText("");
			image.setVisibility(View.GONE);
			return view;
		}
		ActionImageItem row = this.activity.rows.get(position);
		title.setText(row.title);
		summary.setText(row.summary);
		// There is no picture when uiControl is 0 or the row has no image address. Otherwise the
		// side is 72 dp with bigIcon and 40 dp without. It is converted to pixels, used as the
		// view's size and passed into the image URL.
		if (this.activity.uiControl == 0 || row.imageUrl.equals("")) {
			image.setVisibility(View.GONE);
		} else {
			int size = DensityUtil.dip2px(this.activity, this.activity.bigIcon ? 72 : 40);
			image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
			image.setVisibility(View.VISIBLE);
			this.activity.imageDownload.download(this.activity, ApiClient.getImageUrl(this.activity, row.imageUrl, size), image, this.activity.graybmp, 0, 0, null, 0);
		}
		return view;
	}
}

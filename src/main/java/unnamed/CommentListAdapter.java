/*
 * Supplies rows for the detail screen's comment or forward list from a list of CommentItem objects
 * held by reference, so the load-more row that DetailUpdateRunnable appends lands in this same
 * list. An item with an empty label is drawn as a comment with avatar, name and attachments,
 * reusing a CommentViewHolder kept in the view's tag. A LoadMoreItem uses the same layout with
 * only its header text shown, and tapping it starts the activity's reload task.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

import java.util.ArrayList;

public final class CommentListAdapter extends BaseAdapter {
	final WeiboDetailPageActivity activity;
	Context context;
	private LayoutInflater inflater;
	ArrayList items;

	public CommentListAdapter(WeiboDetailPageActivity activity, Context context, ArrayList arrayList) {
		super();
		this.activity = activity;
		this.context = context;
		this.inflater = ((LayoutInflater) this.context
				.getSystemService("layout_inflater"));
		this.items = arrayList;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0L;
	}

	@Override
	public final View getView(int position,final View convertView,final ViewGroup parent) {
		View view;
		CommentItem item = (CommentItem) this.items.get(position);
		// A null entry gets convertView back unchanged.
		if (item == null) {
			view = convertView;
		} else if (item.label.equals("")) {
			// Regular comment row
			CommentViewHolder holder;
			// A recycled view is reused only when its tag is a CommentViewHolder; load-more rows
			// set no tag, so their views are never reused for a comment.
			if (convertView != null && convertView.getTag() != null
					&& convertView.getTag() instanceof CommentViewHolder) {
				holder = (CommentViewHolder) convertView.getTag();
				view = convertView;
			} else {
				holder = new CommentViewHolder(this);
				// The comment layout also holds the header text used by load-more rows, which is
				// hidden here.
				view = (inflater.inflate(2130903058, null));
				holder.avatarView = ((ImageView) view.findViewById(2131296320));
				holder.nameView = ((TextView) view.findViewById(2131296321));
				holder.contentView = ((TextView) view.findViewById(2131296322));
				(view.findViewById(2131296319)).setVisibility(View.GONE);
				(view).setTag(holder);
			}
			// An empty avatar URL hides the image; otherwise the URL asks for a 32 dp square and
			// graybmp is passed to the downloader.
			boolean empty = item.user.avatarUrl.equals("");
			if (empty) {
				holder.avatarView.setVisibility(View.GONE);
			} else {
				holder.avatarView.setVisibility(View.VISIBLE);
				// The same pixel size is used for width and height, for example 64 on a 2x screen
				// if dip2px scales by density.
				int size = DensityUtil.dip2px(
						context, 32.0F);
				this.activity.imageDownload.download(
						context, ApiClient
								.getImageUrl(context, (item.user.avatarUrl), size, size),
						(holder.avatarView), (this.activity.graybmp),
						0, 0, null, 0);
				(holder.avatarView).setOnClickListener(new AvatarClickListener(this, item));
			}
			// Visibility is set in both branches because the holder's views may come from a
			// recycled row in another state.
			empty = item.user.name.equals("");
			if (empty) {
				holder.nameView.setVisibility(View.GONE);
			} else {
				holder.nameView.setVisibility(View.VISIBLE);
				holder.nameView.setText(item.user.name);
				(holder.nameView).setOnClickListener(new NameClickListener(this, item));
			}
			// A null or empty attachment list hides the content view.
			if (item.attachments != null && item.attachments.size() != 0) {
				holder.contentView.setVisibility(View.VISIBLE);
				WeiboDetailPageActivity.bindAttachments((this.activity),
						(item.attachments), (holder.contentView));
			} else {
				holder.contentView.setVisibility(View.GONE);
			}
		} else if (item instanceof LoadMoreItem) {
			// Load-more rows are inflated fresh each time rather than recycled.
			view = inflater.inflate(2130903058, null);
			TextView tHeader = (TextView) view.findViewById(2131296319);
			tHeader.setTextColor((this.activity.getResources().getColor(
					2131230756)));
			tHeader.setVisibility(View.VISIBLE);
			(view.findViewById(2131296320)).setVisibility(View.GONE);
			(view.findViewById(2131296321)).setVisibility(View.GONE);
			(view.findViewById(2131296322)).setVisibility(View.GONE);
			tHeader.setText(item.label);
			// Tapping anywhere on the row runs the reload.
			view.setOnClickListener(new ReloadClickListener(this));
		} else {
			// An item with a label that isn't a LoadMoreItem gets convertView unchanged.
			view = convertView;
		}
		return view;
	}
}

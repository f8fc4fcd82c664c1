/*
 * Binds each content item to one of four row layouts, picked by getItemViewType, and gives every
 * layout a view holder kept as the row's tag so reused rows skip the lookups. Each bind method
 * fills its holder from the item, and its images come through showContentImage or showImage, which
 * load them with the page layout's shared downloader and gray placeholder. getView then paints the
 * row background from the module style and attaches the touch and click listeners. Rows are only
 * correct when getViewTypeCount and getItemViewType agree, because reused views are handed back by
 * type.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1704488.R;

import unnamed.ApiClient;
import unnamed.ContentMenuItem;
import unnamed.DensityUtil;
import unnamed.ModuleStyle;

/**
 * Rows of a weibo wall. The item's weibo.kind picks the row: a weibo post with its retweet, a
 * forum post, a shop item, or (any other kind, or no weibo part) a plain image and title. A row
 * tap opens the item's actions; a picture tap opens it in the image viewer.
 */
class WeiboWallAdapter extends BaseAdapter
{
	/**
	 * The page this wall sits on; its downloader, placeholder bitmap, colour schema and setBGColor
	 * are shared by every row.
	 */
	final ModulePageLayout outer;
	Context context;
	ModuleStyle moduleStyle;
	private ArrayList<ContentMenuItem> mData;
	private LayoutInflater mInflater;

	WeiboWallAdapter(ModulePageLayout layout, Context context, ArrayList<ContentMenuItem> mData, ModuleStyle moduleStyle)
	{
		this.outer = layout;
		this.context = context;
		this.mData = mData;
		this.moduleStyle = moduleStyle;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount()
	{
		return this.mData.size();
	}

	@Override
	public Object getItem(int position)
	{
		return this.mData.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public int getViewTypeCount()
	{
		// Must cover every value getItemViewType returns (0 to 3); a larger type would fall
		// outside the list's recycle bins.
		return 4;
	}

	/** 1 weibo, 2 forum, 3 shop, 0 plain. */
	@Override
	public int getItemViewType(int position)
	{
		ContentMenuItem item = this.mData.get(position);
		// A missing weibo part or an out-of-range kind maps to 0, so the plain row takes every
		// item that the other binders cannot fill.
		if (item.weibo == null || item.weibo.kind < 1 || item.weibo.kind > 3)
			return 0;
		return item.weibo.kind;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent)
	{
		ContentMenuItem item = this.mData.get(position);
		// The recycled view arrives only for rows of the same type, which is why each bind method
		// can cast the tag to its own holder class.
		switch (getItemViewType(position))
		{
		case ContentMenuItem.Weibo.KIND_WEIBO:
			view = bindWeibo(item, view);
			break;
		case ContentMenuItem.Weibo.KIND_FORUM:
			view = bindForum(item, view);
			break;
		case ContentMenuItem.Weibo.KIND_TAOBAO:
			view = bindTaobao(item, view);
			break;
		default:
			view = bindDefault(item, view);
			break;
		}
		// The row background follows the style, with stripes for bgStyle 8 and 9, as
		// HighlightTouchListener restores it after a press.
		this.outer.setBGColor(view, this.moduleStyle.bgStyle);
		// setBGColor paints nothing for styles 8 and 9, so the stripes come only from here;
		// position 0 is even and gets the even colour, position 1 the odd one.
		if (this.moduleStyle.bgStyle == 8)
			view.setBackgroundColor(position % 2 == 0 ? this.outer.colorSchema.evenRowColor0 : this.outer.colorSchema.oddRowColor0);
		else if (this.moduleStyle.bgStyle == 9)
			view.setBackgroundColor(position % 2 == 0 ? this.outer.colorSchema.evenRowColor1 : this.outer.colorSchema.oddRowColor1);
		view.setOnTouchListener(new HighlightTouchListener(this, position));
		view.setOnClickListener(new ItemClickListener(this, item));
		return view;
	}

	private View bindWeibo(ContentMenuItem item, View view)
	{
		WeiboViewHolder holder;
		if (view == null)
		{
			view = this.mInflater.inflate(R.layout.weibo_wall_weibo_item, null);
			holder = new WeiboViewHolder(this);
			holder.Avatar = (ImageView) view.findViewById(R.id.weibo_avatar);
			holder.Name = (TextView) view.findViewById(R.id.weibo_name);
			holder.CreateTime = (TextView) view.findViewById(R.id.weibo_time);
			holder.Content = (TextView) view.findViewById(R.id.weibo_content);
			holder.Picture = (ImageView) view.findViewById(R.id.weibo_picture);
			holder.reTweetlayout = (RelativeLayout) view.findViewById(R.id.weibo_retweet);
			holder.reTweetName = (TextView) view.findViewById(R.id.weibo_retweet_name);
			holder.reTweetContent = (TextView) view.findViewById(R.id.weibo_retweet_content);
			holder.reTweetPicture = (ImageView) view.findViewById(R.id.weibo_retweet_picture);
			holder.CommentNumber = (TextView) view.findViewById(R.id.weibo_comments);
			holder.ForwardNumber = (TextView) view.findViewById(R.id.weibo_forwards);
			view.setTag(holder);
		}
		else
			holder = (WeiboViewHolder) view.getTag();
		// item.weibo is non-null here because getItemViewType returns this type only when weibo
		// exists and its kind is in range.
		ContentMenuItem.WeiboStatus status = item.weibo.status;
		showImage(holder.Avatar, status.avatar, 48);
		holder.Name.setText(status.name);
		holder.CreateTime.setText(status.createTime);
		holder.Content.setText(Html.fromHtml(status.content));
		holder.CommentNumber.setText(String.valueOf(status.commentCount));
		holder.ForwardNumber.setText(String.valueOf(status.forwardCount));
		// A hidden picture comes back for a later item because showImage sets the view visible
		// again before loading.
		if (status.image != null && !status.image.sourceId.equals(""))
		{
			showImage(holder.Picture, status.image.sourceId, 120);
			holder.Picture.setOnClickListener(new ImageClickListener(this, item));
		}
		else
			holder.Picture.setVisibility(View.GONE);
		// The retweet block is keyed on the retweet name alone; its content is set whenever the
		// name is present.
		if (!status.retweetName.equals(""))
		{
			holder.reTweetlayout.setVisibility(View.VISIBLE);
			holder.reTweetName.setText(status.retweetName);
			holder.reTweetContent.setText(Html.fromHtml(status.retweetContent));
			// As with the main picture, the retweet picture is hidden when there is no id and
			// shown again by showImage on reuse.
			if (!status.retweetImageId.equals(""))
			{
				showImage(holder.reTweetPicture, status.retweetImageId, 120);
				holder.reTweetPicture.setOnClickListener(new RetweetImageClickListener(this, item));
			}
			else
				holder.reTweetPicture.setVisibility(View.GONE);
		}
		else
			holder.reTweetlayout.setVisibility(View.GONE);
		return view;
	}

	private View bindForum(ContentMenuItem item, View view)
	{
		ForumViewHolder holder;
		if (view == null)
		{
			view = this.mInflater.inflate(R.layout.weibo_wall_forum_item, null);
			holder = new ForumViewHolder(this);
			holder.image = (ImageView) view.findViewById(R.id.weibo_image);
			holder.title = (TextView) view.findViewById(R.id.weibo_title);
			holder.content = (TextView) view.findViewById(R.id.weibo_content);
			holder.date = (TextView) view.findViewById(R.id.weibo_time);
			view.setTag(holder);
		}
		else
			holder = (ForumViewHolder) view.getTag();
		showContentImage(holder.image, item);
		holder.title.setText(Html.fromHtml(item.title));
		// A null summary or date is shown as empty text instead of being passed on.
		holder.content.setText(Html.fromHtml(item.summary == null ? "" : item.summary));
		holder.date.setText(item.addDate == null ? "" : item.addDate);
		return view;
	}

	private View bindTaobao(ContentMenuItem item, View view)
	{
		TaobaoViewHolder holder;
		if (view == null)
		{
			view = this.mInflater.inflate(R.layout.weibo_wall_taobao_item, null);
			holder = new TaobaoViewHolder(this);
			holder.image = (ImageView) view.findViewById(R.id.weibo_image);
			holder.title = (TextView) view.findViewById(R.id.weibo_title);
			holder.summary = (TextView) view.findViewById(R.id.weibo_content);
			view.setTag(holder);
		}
		else
			holder = (TaobaoViewHolder) view.getTag();
		showContentImage(holder.image, item);
		holder.title.setText(Html.fromHtml(item.title));
		holder.summary.setText(Html.fromHtml(item.summary == null ? "" : item.summary));
		return view;
	}

	private View bindDefault(ContentMenuItem item, View view)
	{
		DefaultViewHolder holder;
		if (view == null)
		{
			view = this.mInflater.inflate(R.layout.weibo_wall_default_item, null);
			holder = new DefaultViewHolder(this);
			holder.image = (ImageView) view.findViewById(R.id.weibo_image);
			holder.title = (TextView) view.findViewById(R.id.weibo_title);
			view.setTag(holder);
		}
		else
			holder = (DefaultViewHolder) view.getTag();
		showContentImage(holder.image, item);
		holder.title.setText(Html.fromHtml(item.title));
		return view;
	}

	/** The row image is the weibo part's content image, tapped into the viewer; else the item's image. */
	private void showContentImage(ImageView image, ContentMenuItem item)
	{
		// The weibo content image takes priority over the item's own image URL, and only that
		// image gets its own tap listener.
		if (item.weibo != null && item.weibo.contentImage != null && !item.weibo.contentImage.imageId.equals(""))
		{
			showImage(image, item.weibo.contentImage.imageId, 64);
			image.setOnClickListener(new ContentImageClickListener(this, item));
		}
		else if (!item.imageUrl.equals(""))
		{
			// A reused row may keep the listener of an earlier item; the tap goes to the row.
			image.setClickable(false);
			showImage(image, item.imageUrl, 64);
		}
		else
			image.setVisibility(View.GONE);
	}

	/** Shows a square image of sizeDp. */
	private void showImage(ImageView image, String url, int sizeDp)
	{
		// The dp size is converted once and used as the single requested size for the image URL,
		// so the request asks for a square image.
		int size = DensityUtil.dip2px(this.context, sizeDp);
		// Undoes a GONE left by an earlier item when a row is reused.
		image.setVisibility(View.VISIBLE);
		// The gray placeholder stays in the view until the downloaded image replaces it.
		this.outer.imageDownloader.download(this.context, ApiClient.getImageUrl(this.context, url, size), image, this.outer.graybmp, 0, 0, null, 0);
	}
}

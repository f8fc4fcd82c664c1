/*
 * Builds the native body of a dynamic page from the server's module list, appending views top to
 * bottom in module order. addModules walks the modules, adds a title row where the module has a
 * title, then picks a view for the module type and wires its adapter and click listeners; unknown
 * types add only their title. The static nested views each inflate a layout and keep the child
 * views the builder fills in. Every module shares one image downloader, one grey placeholder
 * bitmap, one colour schema and the screen width taken at construction, which drives every image
 * size requested.
 */
package cn.ralrotra.client1704488.modulepage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.component.FrameImageView;
import cn.ralrotra.client1704488.component.FrameTextView;
import cn.ralrotra.client1704488.component.MyGallery;
import cn.ralrotra.client1704488.component.MyGridView;
import cn.ralrotra.client1704488.component.MyListView;
import cn.ralrotra.client1704488.component.PointPageView;

import unnamed.ApiClient;
import unnamed.ColorSchema;
import unnamed.ContentMenuItem;
import unnamed.DensityUtil;
import unnamed.DynaPageData;
import unnamed.ImageDownloader;
import unnamed.ModuleStyle;

/**
 * The native body of a dynamic page: one view per module the server sends, top to bottom, each
 * under its title when the module has one. The module type names the view (see addModules).
 */
public class ModulePageLayout extends LinearLayout
{
	/**
	 * The hosting activity; the constructor casts the inflating context to Activity, so this
	 * layout can only be inflated from an activity context, else construction fails with a
	 * ClassCastException.
	 */
	public Activity context;
	/**
	 * Width in pixels read once at construction; banners, grid cells, jigsaw slots and label
	 * widths are all derived from it.
	 */
	public int screenWidth;
	/**
	 * One downloader for every module on the page, so all image loads go through the same
	 * instance.
	 */
	public ImageDownloader imageDownloader = new ImageDownloader();
	/** Shown in an image view until its image arrives. */
	public Bitmap graybmp;
	public ColorSchema colorSchema;

	public ModulePageLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		setFocusable(true);
		setFocusableInTouchMode(true);
		this.context = (Activity) context;
		this.screenWidth = getResources().getDisplayMetrics().widthPixels;
		// A 4 by 4 ARGB bitmap filled light grey below; image views scale it as a neutral
		// placeholder.
		this.graybmp = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		this.graybmp.eraseColor(Color.LTGRAY);
		this.colorSchema = new ColorSchema(context);
	}

	/**
	 * Paints background style 1 to 7 of the colour schema on the view and returns the text colour
	 * for it. Other styles paint nothing and get the schema's plain text colour.
	 */
	public int setBGColor(View view, int bgStyle)
	{
		// Both arrays are indexed by bgStyle directly, so they must hold at least eight entries;
		// index 0 is the plain text colour used for every style outside 1 to 7.
		if (bgStyle >= 1 && bgStyle <= 7)
		{
			view.setBackgroundColor(this.colorSchema.backgroundColors[bgStyle]);
			return this.colorSchema.textColors[bgStyle];
		}
		return this.colorSchema.textColors[0];
	}

	/**
	 * Builds the page's modules on the UI thread. Carousels step by themselves every three seconds
	 * on their own threads, until they leave the page.
	 */
	public void addModules(DynaPageData page)
	{
		// Modules are appended in list order, so the server's order is the on-screen order; each
		// module may add several views (one per item for ImageLink, ImageTitle and TextLink, or
		// several rows for TextLabel).
		for (int m = 0; m < page.modules.size(); m++)
		{
			DynaPageData.Module module = page.modules.get(m);
			ArrayList<ContentMenuItem> items = module.items;
			ModuleStyle style = module.style;
			// An empty title adds no title row; a module of an unknown type still gets its title
			// row but nothing under it.
			if (!module.title.equals(""))
			{
				TextTitle title = new TextTitle(this, this.context);
				title.text.setText(Html.fromHtml(module.title));
				addView(title);
			}
			if (module.type.equals("CarouselsAuto"))
			{
				CarouselsAuto carousel = new CarouselsAuto(this, this.context);
				carousel.gallery.setAdapter(new GalleryCItemAdapter(this, this.context, items, GalleryCItemAdapter.GALLERYTYPE_AUTO, style));
				carousel.gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(carousel);
				// Each auto carousel gets its own thread; the runnable holds the carousel, its
				// items and style, so building a page with N auto carousels starts N threads.
				new Thread(new CarouselAutoRunnable(this, carousel, items, style)).start();
			}
			else if (module.type.equals("CarouselsManual"))
			{
				CarouselsManual carousel = new CarouselsManual(this, this.context);
				// The manual carousel's gallery is looked up again by id here rather than read
				// from the nested view.
				MyGallery gallery = (MyGallery) carousel.findViewById(R.id.module_gallery);
				gallery.setAdapter(new GalleryCItemAdapter(this, this.context, items, GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
				gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(carousel);
			}
			else if (module.type.equals("SingleCarousels_Dot"))
			{
				SingleCarousels_Dot carousel = new SingleCarousels_Dot(this, this.context);
				carousel.gallery.setAdapter(new GalleryCItemAdapter(this, this.context, items, GalleryCItemAdapter.GALLERYTYPE_DOT, style));
				// The dot indicator gets one dot per item; DotSelectedListener keeps it in step
				// with the gallery's selection.
				carousel.pageView.setPageCount(items.size());
				carousel.gallery.setOnItemSelectedListener(new DotSelectedListener(this, carousel));
				carousel.gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(carousel);
				new Thread(new DotAutoRunnable(this, carousel, items)).start();
			}
			else if (module.type.equals("Channelnavigate_H"))
			{
				Channelnavigate_H navigation = new Channelnavigate_H(this, this.context);
				// A style with zero or negative columns falls back to a single column, so
				// setNumColumns never receives 0.
				navigation.grid.setNumColumns(style.columns > 0 ? style.columns : 1);
				navigation.grid.setAdapter(new GalleryCItemAdapter(this, this.context, items, GalleryCItemAdapter.GALLERYTYPE_NEW, style));
				navigation.grid.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(navigation);
			}
			else if (module.type.equals("Channelnavigate_V"))
			{
				Channelnavigate_V navigation = new Channelnavigate_V(this, this.context);
				navigation.list.setAdapter(new TxtImageCItemAdapter(this, this.context, items, style));
				addView(navigation);
			}
			else if (module.type.equals("ImagetxtSummary"))
			{
				ImagetxtSummary summary = new ImagetxtSummary(this, this.context);
				summary.list.setAdapter(new TxtImageCItemAdapter(this, this.context, items, style));
				addView(summary);
			}
			else if (module.type.equals("ImageLink"))
			{
				// One view per item, each with its own listener bound to that item, so a tap opens
				// exactly the item it shows.
				for (int i = 0; i < items.size(); i++)
				{
					ImageLink link = new ImageLink(this, this.context);
					showBanner(link.image, items.get(i));
					link.image.setOnClickListener(new ItemClickListener(this, items.get(i)));
					addView(link);
				}
			}
			else if (module.type.equals("ImageTitle"))
			{
				for (int i = 0; i < items.size(); i++)
				{
					ImageTitle image = new ImageTitle(this, this.context);
					showBanner(image.image, items.get(i));
					// Same banner as ImageLink, but taps go to ImageTitleClickListener instead of
					// ItemClickListener.
					image.image.setOnClickListener(new ImageTitleClickListener(this, items.get(i)));
					addView(image);
				}
			}
			else if (module.type.equals("Jigsaw"))
			{
				Jigsaw jigsaw = new Jigsaw(this, this.context, module.layoutName);
				// Slot filling starts at item 0; the returned next index is not needed here
				// because a jigsaw holds a single layout.
				fillJigsaw(jigsaw, items, 0);
				addView(jigsaw);
			}
			else if (module.type.equals("Search"))
			{
				Search search = new Search(this, this.context);
				// The listener receives the whole Search view, so it can read the typed text from
				// its EditText when tapped.
				search.button.setOnClickListener(new SearchClickListener(this, search, style));
				addView(search);
			}
			else if (module.type.equals("TextLabel"))
			{
				addTextLabels(items, style);
			}
			else if (module.type.equals("TextLink"))
			{
				for (int i = 0; i < items.size(); i++)
				{
					TextLink link = new TextLink(this, this.context);
					link.text.setText(Html.fromHtml(items.get(i).title));
					link.text.setOnClickListener(new TextItemClickListener(this, items.get(i)));
					addView(link);
				}
			}
			else if (module.type.equals("WeiboWall"))
			{
				WeiboWall wall = new WeiboWall(this, this.context);
				wall.list.setAdapter(new WeiboWallAdapter(this, this.context, items, style));
				addView(wall);
			}
		}
	}

	/** A full-width image, a third as tall, of the item's image. */
	private void showBanner(ImageView image, ContentMenuItem item)
	{
		// Requires the image view to already have layout params from inflation. Example: a 720 px
		// wide screen gives a 240 px tall banner, and the server is asked for a 720 by 240 image.
		image.getLayoutParams().height = this.screenWidth / 3;
		this.imageDownloader.download(this.context, ApiClient.getImageUrl(this.context, item.imageUrl, this.screenWidth, this.screenWidth / 3), image, this.graybmp, 0, 0, null, 0);
	}

	/**
	 * The server-named jigsaw layout holds image slots; the items fill them in the order the
	 * slots appear in the layout. Returns the index of the next unused item.
	 */
	private int fillJigsaw(ViewGroup group, ArrayList<ContentMenuItem> items, int next)
	{
		// Depth-first over the layout tree: a nested group is filled completely before the next
		// sibling, so items land in the order slots appear in the layout. Example: a row holding
		// two images followed by a lone image gets items 0 and 1 in the row, then item 2.
		for (int i = 0; i < group.getChildCount(); i++)
		{
			View child = group.getChildAt(i);
			// Groups are tested first, so an ImageView subclass that is also a ViewGroup would be
			// descended into rather than filled.
			if (child instanceof ViewGroup)
				next = fillJigsaw((ViewGroup) child, items, next);
			else if (child instanceof ImageView && next < items.size())
			{
				ContentMenuItem item = items.get(next++);
				((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Every slot asks for a square image half the screen wide (360 by 360 on a 720 px
				// screen); CENTER_CROP fills the slot whatever its proportions.
				this.imageDownloader.download(this.context, ApiClient.getImageUrl(this.context, item.imageUrl, this.screenWidth / 2, this.screenWidth / 2), (ImageView) child, this.graybmp, 0, 0, null, 0);
				child.setOnClickListener(new ItemClickListener(this, item));
			}
		}
		return next;
	}

	/**
	 * Text labels go in rows of style.columns cells when the style shares the width between
	 * columns (columns above 0 and displayType above 1); otherwise one label per row.
	 */
	private void addTextLabels(ArrayList<ContentMenuItem> items, ModuleStyle style)
	{
		// Example: columns 3 and displayType 2 with seven items gives rows of 3, 3 and 1 labels;
		// displayType 0 or 1, or columns 0, gives seven one-label rows.
		int perRow = style.columns > 0 && style.displayType > 1 ? style.columns : 1;
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++)
		{
			// A new row is started on every perRow-th item, so row is never null when the label is
			// added below.
			if (i % perRow == 0)
			{
				row = new LinearLayout(this.context);
				row.setOrientation(HORIZONTAL);
				addView(row);
			}
			TextLabel label = new TextLabel(this, this.context, style, items.get(i).highlight);
			label.text.setText(Html.fromHtml(items.get(i).title));
			label.text.setOnClickListener(new TextItemClickListener(this, items.get(i)));
			row.addView(label);
		}
	}

	/**
	 * Auto-stepping carousel: the arrow overlay is hidden and items overlap by one pixel through
	 * the negative spacing.
	 */
	static class CarouselsAuto extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		boolean movingBack = true;
		MyGallery gallery;
		private RelativeLayout layout;

		public CarouselsAuto(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			// All three carousel kinds inflate this same layout and find their gallery under the
			// same id.
			inflate(paramContext, 2130903089, this);
			this.gallery = ((MyGallery)findViewById(2131296467));
			this.layout = ((RelativeLayout)findViewById(2131296468));
			this.layout.setVisibility(View.GONE);
			this.gallery.setSpacing(-1);
		}
	}

	static class CarouselsManual extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		private MyGallery gallery;

		public CarouselsManual(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903089, this);
			this.gallery = ((MyGallery)findViewById(2131296467));
			this.gallery.setSpacing(0);
		}
	}

	/**
	 * Horizontal channel navigation shown as a grid whose column count addModules sets from the
	 * style.
	 */
	static class Channelnavigate_H extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		MyGridView grid;

		public Channelnavigate_H(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903090, this);
			this.grid = ((MyGridView)findViewById(2131296470));
		}
	}

	/**
	 * Vertical channel navigation; ImagetxtSummary inflates the same layout and fills the list
	 * with the same adapter type.
	 */
	static class Channelnavigate_V extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		MyListView list;

		public Channelnavigate_V(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903092, this);
			this.list = ((MyListView)findViewById(2131296472));
		}
	}

	/**
	 * Supplies the image-and-title cells of carousels and the navigation grid; the gallery type
	 * decides whether titles can appear, and the style decides cell size.
	 */
	static class GalleryCItemAdapter extends BaseAdapter
	{
		public static final int GALLERYTYPE_AUTO = 1;
		public static final int GALLERYTYPE_DOT = 2;
		public static final int GALLERYTYPE_NEW = 3;
		public static final int GALLERYTYPE_NORMAL = 0;
		final ModulePageLayout modulePageLayout;
		private Context context;
		private int galleryType = GALLERYTYPE_NORMAL;
		private int imageHeight;
		private int imageWidth;
		private LayoutInflater mInflater;
		private ArrayList mData;
		private ModuleStyle moduleStyle;

		GalleryCItemAdapter(ModulePageLayout paramModulePageLayout, Context paramContext, ArrayList paramArrayList, int paramInt, ModuleStyle paramModuleStyle)
		{
			this.modulePageLayout = paramModulePageLayout;
			this.mData = paramArrayList;
			this.context = paramContext;
			this.mInflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
			this.moduleStyle = paramModuleStyle;
			// Cells share the screen width between columns; with 720 px and 3 columns each image
			// is 240 px wide, with 0 columns the full 720.
			if (paramModuleStyle.columns > 0)
				this.imageWidth = (paramModulePageLayout.screenWidth / paramModuleStyle.columns);
			else
				this.imageWidth = paramModulePageLayout.screenWidth;
			// Image height follows the aspect ratio chosen by the style
			switch (paramModuleStyle.displayType)
			{
			// Integer arithmetic truncates. For a 720 px width: types 0 and 5 give 444 (about
			// 0.618 of the width), 1 gives 720, 2 gives 540, 3 gives 360, 4 gives 405, 6 gives
			// 120, 7 gives 240, and any other type falls back to 540 like type 2.
			case 0:
			case 5:
				this.imageHeight = (1000 * this.imageWidth / 1618);
				break;
			case 1:
				this.imageHeight = this.imageWidth;
				break;
			case 2:
				this.imageHeight = (3 * this.imageWidth / 4);
				break;
			case 3:
				this.imageHeight = (this.imageWidth / 2);
				break;
			case 4:
				this.imageHeight = (9 * this.imageWidth / 16);
				break;
			case 6:
				this.imageHeight = (this.imageWidth / 6);
				break;
			case 7:
				this.imageHeight = (this.imageWidth / 3);
				break;
			default:
				this.imageHeight = (3 * this.imageWidth / 4);
				break;
			}
			this.galleryType = paramInt;
		}

		@Override
		public int getCount()
		{
			return this.mData.size();
		}

		public int getImageHeight()
		{
			return this.imageHeight;
		}

		public int getImageWidth()
		{
			return this.imageWidth;
		}

		@Override
		public Object getItem(int paramInt)
		{
			return this.mData.get(paramInt);
		}

		@Override
		public long getItemId(int paramInt)
		{
			return paramInt;
		}

		@Override
		public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
		{
			ContentMenuItem localContentMenuItem = (ContentMenuItem)this.mData.get(paramInt);
			ViewHolder localViewHolder;
			View localView;
			// Sizing and title visibility are set only when a cell is first inflated; a recycled
			// cell keeps them and only its content changes below.
			if (paramView == null)
			{
				localViewHolder = new ViewHolder(this);
				localView = this.mInflater.inflate(2130903095, null);
				localViewHolder.image = ((ImageView)localView.findViewById(2131296476));
				localViewHolder.image.getLayoutParams().width = this.imageWidth;
				localViewHolder.image.getLayoutParams().height = this.imageHeight;
				localViewHolder.text = ((TextView)localView.findViewById(2131296302));
				switch (this.galleryType)
				{
				// Types that can show titles size the title to the image width so it wraps under
				// the image; hideTitle hides it for every cell.
				case GALLERYTYPE_NORMAL:
				case GALLERYTYPE_AUTO:
				case GALLERYTYPE_NEW:
					if (!this.moduleStyle.hideTitle)
					{
						localViewHolder.text.setVisibility(View.VISIBLE);
						localViewHolder.text.getLayoutParams().width = this.imageWidth;
						break;
					}
					localViewHolder.text.setVisibility(View.GONE);
					break;
				// Dot carousels never show titles; the dot indicator takes their place.
				case GALLERYTYPE_DOT:
					localViewHolder.text.setVisibility(View.GONE);
					break;
				default:
					break;
				}
				localView.setTag(localViewHolder);
			}
			else
			{
				localViewHolder = (ViewHolder)paramView.getTag();
				localView = paramView;
			}
			String imageUrl;
			// Fallback for items pointing at content (target type 2) without their own image: the
			// content's cover url is used when a cover exists, otherwise its thumbnail; a cover
			// with an empty url yields no image, not the thumbnail.
			if ((localContentMenuItem.target.type == 2) && (localContentMenuItem.target.content != null) && (localContentMenuItem.imageUrl.equals("")))
			{
				if (localContentMenuItem.target.content.cover != null)
				{
					if (!localContentMenuItem.target.content.cover.url.equals(""))
						imageUrl = localContentMenuItem.target.content.cover.url;
					else
						imageUrl = "";
				}
				else if (!localContentMenuItem.target.content.thumbUrl.equals(""))
					imageUrl = localContentMenuItem.target.content.thumbUrl;
				else
					imageUrl = "";
			}
			else
				imageUrl = localContentMenuItem.imageUrl;
			// An empty url starts no download; the request is sized to this adapter's image width
			// and height.
			if (!imageUrl.equals(""))
				this.modulePageLayout.imageDownloader.download(this.context, ApiClient.getImageUrl(this.context, imageUrl, this.imageWidth, this.imageHeight), localViewHolder.image, this.modulePageLayout.graybmp, 0, 0, null, 0);
			// Title text is filled for every gallery type that shows titles (all but DOT).
			if ((this.galleryType != GALLERYTYPE_DOT) && (!this.moduleStyle.hideTitle))
			{
				// Per-item visibility overrides the one set at inflation, so an item with an empty
				// title hides its text even in a recycled cell that showed one.
				if (!localContentMenuItem.title.equals(""))
				{
					localViewHolder.text.setVisibility(View.VISIBLE);
					localViewHolder.text.setText(Html.fromHtml(localContentMenuItem.title));
				}
				else
					localViewHolder.text.setVisibility(View.GONE);
			}
			return localView;
		}

		/**
		 * Caches a cell's child views in the view's tag so a recycled cell skips findViewById.
		 */
		static class ViewHolder
		{
			ImageView image;
			TextView text;
			final GalleryCItemAdapter adapter;

			ViewHolder(GalleryCItemAdapter paramGalleryCItemAdapter)
			{
				this.adapter = paramGalleryCItemAdapter;
			}
		}
	}

	/**
	 * A single framed banner image; ImageTitle inflates the same layout and differs only in the
	 * click listener addModules attaches.
	 */
	static class ImageLink extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		FrameImageView image;

		public ImageLink(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903091, this);
			this.image = ((FrameImageView)findViewById(2131296471));
		}
	}

	static class ImageTitle extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		FrameImageView image;

		public ImageTitle(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903091, this);
			this.image = ((FrameImageView)findViewById(2131296471));
		}
	}

	static class ImagetxtSummary extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		MyListView list;

		public ImagetxtSummary(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903092, this);
			this.list = ((MyListView)findViewById(2131296472));
		}
	}

	/**
	 * Holds a layout chosen by name at run time; addModules fills its image slots with fillJigsaw.
	 */
	static class Jigsaw extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		View view;

		public Jigsaw(ModulePageLayout paramModulePageLayout, Context paramContext, String paramString)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			// With a root given, View.inflate attaches the layout and returns the root, so view is
			// this Jigsaw itself and the params below size the whole module.
			this.view = View.inflate(paramContext, DensityUtil.getLayoutId(paramContext, paramString), this);
			// The jigsaw is the full screen width and five eighths as tall, e.g. 720 by 450 px.
			int height = 5 * paramModulePageLayout.screenWidth / 8;
			LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(paramModulePageLayout.screenWidth, height);
			this.view.setLayoutParams(localLayoutParams);
		}
	}

	/**
	 * A text field with a tapped button; the button's listener reads the field.
	 */
	static class Search extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		TextView button;
		EditText text;

		public Search(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903093, this);
			this.text = ((EditText)findViewById(2131296474));
			this.button = ((TextView)findViewById(2131296473));
		}
	}

	/**
	 * Carousel with a page-dot indicator in place of arrows; items overlap by one pixel through
	 * the negative spacing.
	 */
	static class SingleCarousels_Dot extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		private RelativeLayout arrowlayout;
		boolean movingBack = true;
		MyGallery gallery;
		PointPageView pageView;

		public SingleCarousels_Dot(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903089, this);
			this.gallery = ((MyGallery)findViewById(2131296467));
			this.arrowlayout = ((RelativeLayout)findViewById(2131296468));
			this.pageView = ((PointPageView)findViewById(2131296469));
			this.pageView.setVisibility(View.VISIBLE);
			this.arrowlayout.setVisibility(View.GONE);
			this.gallery.setSpacing(-1);
		}

		/**
		 * Marks the given item index as current on the dot indicator.
		 */
		public void movePoint(int paramInt)
		{
			this.pageView.setPageIndex(paramInt);
		}
	}

	/**
	 * A framed text cell whose width, fill, colours and alignment come from the module style and
	 * the item's highlight flag.
	 */
	static class TextLabel extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		FrameTextView text;

		public TextLabel(ModulePageLayout paramModulePageLayout, Context paramContext, ModuleStyle paramModuleStyle, boolean paramBoolean)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903094, this);
			this.text = ((FrameTextView)findViewById(2131296475));
			// Width is shared only when the style has columns and displayType above 1, matching
			// addTextLabels; e.g. 720 px and 3 columns give (700 / 3) - 3 = 230 px per label.
			if ((paramModuleStyle.columns > 0) && (paramModuleStyle.displayType > 1))
			{
				this.text.getLayoutParams().width = ((paramModulePageLayout.screenWidth - 20) / paramModuleStyle.columns - 3);
				// Display type 3 keeps a shared-width label to one line; other types let it wrap.
				if (paramModuleStyle.displayType == 3)
					this.text.setSingleLine(true);
			}
			// Highlighted items use frame mode 1 (the schema's highlight fill) and the style's
			// highlight text colour; others use mode 2 and the plain text colour.
			this.text.applyStyle(paramModuleStyle, paramBoolean ? 1 : 2, paramModulePageLayout.colorSchema);
			if (paramBoolean)
				this.text.setTextColor(paramModuleStyle.highlightTextColor);
			else
				this.text.setTextColor(paramModuleStyle.textColor);
			// setTextSize(float) is in scaled pixels, while the padding below is in raw pixels, so
			// padding does not scale with screen density.
			this.text.setTextSize(15.0F);
			this.text.setPadding(10, 10, 10, 10);
			// Alignment 1 centres, 2 and 3 align left or right and centre vertically; any other
			// value keeps the gravity from the inflated layout.
			switch (paramModuleStyle.alignment)
			{
			case 1:
				this.text.setGravity(Gravity.CENTER);
				break;
			case 2:
				this.text.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
				break;
			case 3:
				this.text.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Shares the label layout with TextLabel but applies no style, so its look comes from the
	 * layout alone.
	 */
	static class TextLink extends LinearLayout
	{
		final ModulePageLayout modulePageLayout;
		FrameTextView text;

		public TextLink(ModulePageLayout paramModulePageLayout, Context paramContext)
		{
			super(paramContext);
			this.modulePageLayout = paramModulePageLayout;
			inflate(paramContext, 2130903094, this);
			this.text = ((FrameTextView)findViewById(2131296475));
		}
	}
}

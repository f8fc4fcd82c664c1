package cn.ralrotra.client1704488.modulepage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.component.MyGallery;

import unnamed.ApiClient;
import unnamed.ColorSchema;
import unnamed.ContentMenuItem;
import unnamed.DynaPageData;
import unnamed.ImageDownloader;
import unnamed.ModuleStyle;

/**
 * The native body of a dynamic page: one view per module the server sends, top to bottom, each
 * under its title when the module has one. The module type names the view (see addModules).
 */
public class ModulePageLayout extends LinearLayout
{
	public Activity context;
	public int screenWidth;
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
		for (int m = 0; m < page.modules.size(); m++)
		{
			DynaPageData.Module module = page.modules.get(m);
			ArrayList<ContentMenuItem> items = module.items;
			ModuleStyle style = module.style;
			if (!module.title.equals(""))
			{
				TextTitle title = new TextTitle(this, this.context);
				title.text.setText(Html.fromHtml(module.title));
				addView(title);
			}
			if (module.type.equals("CarouselsAuto"))
			{
				ModulePageLayout$CarouselsAuto carousel = new ModulePageLayout$CarouselsAuto(this, this.context);
				carousel.gallery.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, this.context, items, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_AUTO, style));
				carousel.gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(carousel);
				new Thread(new CarouselAutoRunnable(this, carousel, items, style)).start();
			}
			else if (module.type.equals("CarouselsManual"))
			{
				ModulePageLayout$CarouselsManual carousel = new ModulePageLayout$CarouselsManual(this, this.context);
				MyGallery gallery = (MyGallery) carousel.findViewById(R.id.module_gallery);
				gallery.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, this.context, items, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NORMAL, style));
				gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(carousel);
			}
			else if (module.type.equals("SingleCarousels_Dot"))
			{
				ModulePageLayout$SingleCarousels_Dot carousel = new ModulePageLayout$SingleCarousels_Dot(this, this.context);
				carousel.gallery.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, this.context, items, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_DOT, style));
				carousel.pageView.setPageCount(items.size());
				carousel.gallery.setOnItemSelectedListener(new DotSelectedListener(this, carousel));
				carousel.gallery.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(carousel);
				new Thread(new DotAutoRunnable(this, carousel, items)).start();
			}
			else if (module.type.equals("Channelnavigate_H"))
			{
				ModulePageLayout$Channelnavigate_H navigation = new ModulePageLayout$Channelnavigate_H(this, this.context);
				navigation.grid.setNumColumns(style.columns > 0 ? style.columns : 1);
				navigation.grid.setAdapter(new ModulePageLayout$GalleryCItemAdapter(this, this.context, items, ModulePageLayout$GalleryCItemAdapter.GALLERYTYPE_NEW, style));
				navigation.grid.setOnItemClickListener(new GalleryItemClickListener(this, items));
				addView(navigation);
			}
			else if (module.type.equals("Channelnavigate_V"))
			{
				ModulePageLayout$Channelnavigate_V navigation = new ModulePageLayout$Channelnavigate_V(this, this.context);
				navigation.list.setAdapter(new TxtImageCItemAdapter(this, this.context, items, style));
				addView(navigation);
			}
			else if (module.type.equals("ImagetxtSummary"))
			{
				ModulePageLayout$ImagetxtSummary summary = new ModulePageLayout$ImagetxtSummary(this, this.context);
				summary.list.setAdapter(new TxtImageCItemAdapter(this, this.context, items, style));
				addView(summary);
			}
			else if (module.type.equals("ImageLink"))
			{
				for (int i = 0; i < items.size(); i++)
				{
					ModulePageLayout$ImageLink link = new ModulePageLayout$ImageLink(this, this.context);
					showBanner(link.image, items.get(i));
					link.image.setOnClickListener(new ItemClickListener(this, items.get(i)));
					addView(link);
				}
			}
			else if (module.type.equals("ImageTitle"))
			{
				for (int i = 0; i < items.size(); i++)
				{
					ModulePageLayout$ImageTitle image = new ModulePageLayout$ImageTitle(this, this.context);
					showBanner(image.image, items.get(i));
					image.image.setOnClickListener(new ItemClickListener2(this, items.get(i)));
					addView(image);
				}
			}
			else if (module.type.equals("Jigsaw"))
			{
				ModulePageLayout$Jigsaw jigsaw = new ModulePageLayout$Jigsaw(this, this.context, module.layoutName);
				fillJigsaw(jigsaw, items, 0);
				addView(jigsaw);
			}
			else if (module.type.equals("Search"))
			{
				ModulePageLayout$Search search = new ModulePageLayout$Search(this, this.context);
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
					ModulePageLayout$TextLink link = new ModulePageLayout$TextLink(this, this.context);
					link.text.setText(Html.fromHtml(items.get(i).title));
					link.text.setOnClickListener(new ItemClickListener3(this, items.get(i)));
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
		image.getLayoutParams().height = this.screenWidth / 3;
		this.imageDownloader.download(this.context, ApiClient.getImageUrl(this.context, item.imageUrl, this.screenWidth, this.screenWidth / 3), image, this.graybmp, 0, 0, null, 0);
	}

	/**
	 * The server-named jigsaw layout holds image slots; the items fill them in the order the
	 * slots appear in the layout. Returns the index of the next unused item.
	 */
	private int fillJigsaw(ViewGroup group, ArrayList<ContentMenuItem> items, int next)
	{
		for (int i = 0; i < group.getChildCount(); i++)
		{
			View child = group.getChildAt(i);
			if (child instanceof ViewGroup)
				next = fillJigsaw((ViewGroup) child, items, next);
			else if (child instanceof ImageView && next < items.size())
			{
				ContentMenuItem item = items.get(next++);
				((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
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
		int perRow = style.columns > 0 && style.displayType > 1 ? style.columns : 1;
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++)
		{
			if (i % perRow == 0)
			{
				row = new LinearLayout(this.context);
				row.setOrientation(HORIZONTAL);
				addView(row);
			}
			ModulePageLayout$TextLabel label = new ModulePageLayout$TextLabel(this, this.context, style, items.get(i).highlight);
			label.text.setText(Html.fromHtml(items.get(i).title));
			label.text.setOnClickListener(new ItemClickListener3(this, items.get(i)));
			row.addView(label);
		}
	}
}

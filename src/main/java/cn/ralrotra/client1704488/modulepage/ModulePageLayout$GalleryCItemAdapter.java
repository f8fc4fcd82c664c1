package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ContentMenuItem;
import unnamed.ModuleStyle;

class ModulePageLayout$GalleryCItemAdapter extends BaseAdapter
{
  public static final int GALLERYTYPE_AUTO = 1;
  public static final int GALLERYTYPE_DOT = 2;
  public static final int GALLERYTYPE_NEW = 3;
  public static final int GALLERYTYPE_NORMAL = 0;
  final ModulePageLayout modulePageLayout;
  private Context context;
  private int galleryType = 0;
  private int imageHeight;
  private int imageWidth;
  private LayoutInflater mInflater;
  private ArrayList mData;
  private ModuleStyle moduleStyle;

  /**
   * Each image cell gets screenWidth divided by columns. For example, 720 pixels over 3 columns
   * gives 240. Zero or negative columns give the full screen width.
   */
  ModulePageLayout$GalleryCItemAdapter(ModulePageLayout paramModulePageLayout, Context paramContext, ArrayList paramArrayList, int paramInt, ModuleStyle paramModuleStyle)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.mData = paramArrayList;
    this.context = paramContext;
    this.mInflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
    this.moduleStyle = paramModuleStyle;
    if (paramModuleStyle.columns > 0)
      this.imageWidth = (paramModulePageLayout.screenWidth / paramModuleStyle.columns);
    else
      this.imageWidth = paramModulePageLayout.screenWidth;
    // Image height follows the aspect ratio chosen by the style
    switch (paramModuleStyle.displayType)
    {
    case 0:
    case 5:
      // This uses the 1.618 ratio with integer truncation, so a 240 width gives a height of 148.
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
      // A 240 width gives a height of 135.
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
    // The id is simply the position.
    return paramInt;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ContentMenuItem localContentMenuItem = (ContentMenuItem)this.mData.get(paramInt);
    ModulePageLayout$GalleryCItemAdapter$ViewHolder localViewHolder;
    View localView;
    if (paramView == null)
    {
      localViewHolder = new ModulePageLayout$GalleryCItemAdapter$ViewHolder(this);
      localView = this.mInflater.inflate(2130903095, null);
      localViewHolder.image = ((ImageView)localView.findViewById(2131296476));
      localViewHolder.image.getLayoutParams().width = this.imageWidth;
      localViewHolder.image.getLayoutParams().height = this.imageHeight;
      localViewHolder.text = ((TextView)localView.findViewById(2131296302));
      switch (this.galleryType)
      {
      case 0:
      case 1:
      case 3:
        if (!this.moduleStyle.hideTitle)
        {
          localViewHolder.text.setVisibility(0);
          localViewHolder.text.getLayoutParams().width = this.imageWidth;
          break;
        }
        localViewHolder.text.setVisibility(8);
        break;
      // DOT galleries never show titles.
      case 2:
        localViewHolder.text.setVisibility(8);
        break;
      default:
        break;
      }
      localView.setTag(localViewHolder);
    }
    else
    {
      localViewHolder = (ModulePageLayout$GalleryCItemAdapter$ViewHolder)paramView.getTag();
      localView = paramView;
    }
    String str;
    // When the target is type 2 with content and the item has no image URL, the cover URL is used
    // if a cover exists. Otherwise the thumbnail URL is used.
    if ((localContentMenuItem.target.type == 2) && (localContentMenuItem.target.content != null) && (localContentMenuItem.imageUrl.equals("")))
    {
      if (localContentMenuItem.target.content.cover != null)
      {
        if (!localContentMenuItem.target.content.cover.url.equals(""))
          str = localContentMenuItem.target.content.cover.url;
        else
          str = "";
      }
      else if (!localContentMenuItem.target.content.thumbUrl.equals(""))
        str = localContentMenuItem.target.content.thumbUrl;
      else
        str = "";
    }
    else
      str = localContentMenuItem.imageUrl;
    // An empty URL skips the download.
    if (!str.equals(""))
      this.modulePageLayout.imageDownloader.download(this.context, ApiClient.getImageUrl(this.context, str, this.imageWidth, this.imageHeight), localViewHolder.image, this.modulePageLayout.graybmp, 0, 0, null, 0);
    // Title text is filled for every gallery type that shows titles (all but DOT).
    if ((this.galleryType != GALLERYTYPE_DOT) && (!this.moduleStyle.hideTitle))
    {
      if (!localContentMenuItem.title.equals(""))
      {
        localViewHolder.text.setVisibility(0);
        localViewHolder.text.setText(Html.fromHtml(localContentMenuItem.title));
      }
      else
        localViewHolder.text.setVisibility(8);
    }
    return localView;
  }
}

/*
 * Lists the activity's related commodities, each as an image and title cell. getView reuses a
 * recycled cell when it carries a view holder as its tag, otherwise it inflates a new cell and
 * stores a fresh holder as that tag. It then asks the activity's image downloader to fill the
 * image, showing the activity's gray bitmap meanwhile, sets the title, and hands the item to a
 * CommodityItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

import java.util.ArrayList;

public final class CommodityAdapter extends BaseAdapter
{
 private ArrayList items;
 private LayoutInflater inflater;
 Context context;
 
final CommodityDetailPageActivity activity;
 public CommodityAdapter(CommodityDetailPageActivity activity1,Context context_)
 {
	 activity=activity1;
	 context=context_;
	 inflater=(LayoutInflater)context.getSystemService("layout_inflater");
	 // Holds the activity's list by reference, so counts and rows follow whatever that list holds
	 // at each call.
	 items=activity1.relatedItems;
 }

  public int getCount()
  {
    return items.size();
  }

  public Object getItem(int pos)
  {
    return items.get(pos);
  }

  public long getItemId(int pos)
  {
    return 0L;
  }

  public View getView(int pos, View paramView, ViewGroup paramViewGroup)
  {
    CommodityItem localCommodityItem = (CommodityItem)items.get(pos);
    // A null entry returns the passed-in view as it is.
    if (localCommodityItem == null)
    return paramView;
    CommodityViewHolder localCommodityViewHolder;
    // A view without a tag is treated as not built by this adapter and is inflated afresh.
    if ((paramView == null) || (paramView.getTag() == null))
    {
      localCommodityViewHolder = new CommodityViewHolder(this);
      paramView = inflater.inflate(2130903057, null);
      localCommodityViewHolder.image = ((ImageView)paramView.findViewById(2131296317));
      localCommodityViewHolder.title = ((TextView)paramView.findViewById(2131296318));
      paramView.setTag(localCommodityViewHolder);
    }
    else
    {
      localCommodityViewHolder = (CommodityViewHolder)paramView.getTag();
    }

    // An empty image URL or title skips that step, so a recycled cell keeps its earlier image or
    // text.
    if (!localCommodityItem.imageUrl.equals(""))
    {
      // Requests an image sized to 96 dp in pixels, e.g. 192 px on a screen with density 2.
      int size = DensityUtil.dip2px(context, 96.0F);
     String imageUrl= ApiClient.getImageUrl(context, localCommodityItem.imageUrl, size, size); 
     activity. imageDownload.download(context, imageUrl, localCommodityViewHolder.image,activity. graybmp, 0, 0, null, 0);
    }
      if (!localCommodityItem.title.equals(""))
      localCommodityViewHolder.title.setText(localCommodityItem.title);
      paramView.setOnClickListener(new CommodityItemClickListener(this,localCommodityItem));
      return paramView;
  }
}

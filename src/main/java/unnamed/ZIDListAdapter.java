/*
 * Adapter for the ZID list that ZIDManage shows, drawing every entry with one row layout. A
 * MessageItem becomes the load-more row, showing its title, or the loading view while
 * ZIDManage.loading is set. Other ZIDItems show an icon, a title and possibly a subscribe button.
 * Rows are recycled, so a view may arrive set up for the other kind of entry, and child visibility
 * is set again for each row. AppendItemsRunnable swaps in the grown list and notifies this adapter
 * when later pages arrive.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.ZIDManage;

import java.util.ArrayList;

public final class ZIDListAdapter extends BaseAdapter
{
  private ZIDManage manage;
  /**
   * Package-visible so AppendItemsRunnable can replace the list before calling
   * notifyDataSetChanged.
   */
  ArrayList items;
  private int itemLayoutId;
  /**
   * Expected to be the ZIDManage activity, because getView and LoadMoreClickListener cast it back
   * to ZIDManage.
   */
  Context context;
  private LayoutInflater inflater;

  ZIDListAdapter(ZIDManage act,Context paramContext, ArrayList paramArrayList)
  {
	this.manage = act;
    this.items = paramArrayList;
    // Every row, message or item, inflates this one layout, so the inherited single view type is
    // enough.
    this.itemLayoutId = 2130903071;
    this.context = paramContext;
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    // The position doubles as the id, so an entry's id shifts when rows before it are inserted or
    // removed.
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    int i = this.itemLayoutId;
    if (paramView == null)
      paramView = this.inflater.inflate(i, paramViewGroup, false);
    ZIDItem localZIDItem = (ZIDItem)this.items.get(paramInt);
    // A null entry returns the recycled or freshly inflated view without configuring it.
    if (localZIDItem != null)
    {
      // Alternating backgrounds: odd positions take one colour resource and even positions
      // another, so position 3 gets the first and position 4 the second.
      if (paramInt % 2 == 1)
        paramView.setBackgroundColor(paramView.getResources().getColor(2131230752));
      else
        paramView.setBackgroundColor(paramView.getResources().getColor(2131230753));
      // Each call attaches a new touch listener holding this position, replacing the one from the
      // view's previous use.
      paramView.setOnTouchListener(new ZidItemTouchListener(this, paramInt));
      if ((localZIDItem instanceof MessageItem))
      {
        // The "load more" row is only offered while no page is loading
        if (!((ZIDManage)this.context).loading)
        {
          paramView.findViewById(2131296420).setVisibility(View.GONE);
          TextView localTextView1 = (TextView)paramView.findViewById(2131296410);
          localTextView1.setVisibility(View.VISIBLE);
          localTextView1.setText(localZIDItem.title);
          localTextView1.setMinLines(2);
          paramView.findViewById(2131296423).setVisibility(View.GONE);
          paramView.findViewById(2131296421).setVisibility(View.GONE);
          paramView.findViewById(2131296422).setVisibility(View.GONE);
          paramView.findViewById(2131296425).setVisibility(View.GONE);
          // A tap on this row hides the title, shows the loading view and asks for the next page.
          paramView.setOnClickListener(new LoadMoreClickListener(this));
        }
        else
        {
          // While a page loads the row shows only the loading text, and a tap does nothing.
          paramView.findViewById(2131296410).setVisibility(View.GONE);
          paramView.findViewById(2131296420).setVisibility(View.GONE);
          paramView.findViewById(2131296421).setVisibility(View.GONE);
          paramView.findViewById(2131296422).setVisibility(View.GONE);
          paramView.findViewById(2131296423).setVisibility(View.GONE);
          paramView.findViewById(2131296425).setVisibility(View.VISIBLE);
          paramView.setOnClickListener(null);
        }
      }
      else
      {
        paramView.setClickable(true);
        paramView.setOnClickListener(new ZidItemClickListener(this, localZIDItem));
        Button subscribeButton = (Button)paramView.findViewById(2131296422);
        // The subscribe button is shown only when both of these string resources are empty;
        // otherwise it is hidden on every item row.
        if ((this.context.getString(2131165497).equals("")) && (this.context.getString(2131165493).equals("")))
        {
          subscribeButton.setVisibility(View.VISIBLE);
          // The label follows the item's current subscribed flag, and the toggle listener receives
          // the button together with the item.
          if (localZIDItem.subscribed)
            subscribeButton.setText(2131165311);
          else
            subscribeButton.setText(2131165312);
          subscribeButton.setOnClickListener(new ZidToggleListener(this, localZIDItem, subscribeButton));
        }
        else
        {
          subscribeButton.setVisibility(View.GONE);
        }
        paramView.findViewById(2131296425).setVisibility(View.GONE);
        paramView.findViewById(2131296420).setVisibility(View.VISIBLE);
        // The {0} placeholder in the URL template is filled with 32x32, so a template ending in
        // /{0}.png becomes /32x32.png; an empty result skips the download.
        String imageUrl = localZIDItem.imageUrl.replace("{0}", "32x32");
        if (!imageUrl.equals(""))
        {
          ImageView localImageView = (ImageView)paramView.findViewById(2131296420);
          // The icon loads through the activity's shared downloader into the row's image view.
          manage.imageDownload.download(this.context, imageUrl, localImageView, null, 0, 0, null, 0);
        }
        TextView localTextView2 = (TextView)paramView.findViewById(2131296410);
        localTextView2.setVisibility(View.VISIBLE);
        localTextView2.setText(localZIDItem.title);
        paramView.findViewById(2131296423).setVisibility(View.GONE);
        localTextView2.setMinLines(2);
      }
    }
    return paramView;
  }
}

/*
 * Builds the rows of the image viewer's action menu from ActionItem entries. Each row keeps a
 * view-holder tag to skip repeated lookups. The item type picks the icon, the label and the click
 * action, which is either going to the main screen or starting collection of the current image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.ImageViewerActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter
{
  /**
   * 外部调用的主类
   */
  final ImageViewerActivity activity;
  
  /**
   * 内部列表上下文
  */
  Context context;

  /**
   * 内部列表数据
   */
  private ArrayList items;

  /**
   * 内部布局管理器
   */
  private LayoutInflater inflater;
  
  public ItemListAdapter(ImageViewerActivity current, Context context, ArrayList items)
  {
	activity = current;
    this.context = context;
    this.items = items;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View itemView = convertView;
    MenuItemHolder holder;
    // A new row is inflated when there is no view to reuse or when its tag is missing or of
    // another type.
    if ((itemView == null) || (itemView.getTag() == null) || (!(itemView.getTag() instanceof MenuItemHolder)))
    {
      holder = new MenuItemHolder(this);
      // Inflating with a null parent means no parent layout params are applied to the row's root.
      itemView = this.inflater.inflate(R.layout.localmenuitem, null);
      holder.icon = ((ImageView)itemView.findViewById(R.id.ImageViewMenuItem));
      holder.title = ((TextView)itemView.findViewById(R.id.TextViewMenuItem));
      itemView.setTag(holder);
    }
    else
    {
      holder = (MenuItemHolder)itemView.getTag();
    }
    // Type 100 binds the home entry and 105 the collect entry; any other type leaves the icon,
    // text and listener as they were.
    switch (((ActionItem)this.items.get(position)).type)
    {
    case 100: 
      holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.gotohome));
      holder.title.setText(activity.getResources().getString(R.string.GoToHome));
      // A listener is set on every bind so that a recycled row acts for its current item.
      itemView.setOnClickListener(new OpenMainOnClickListener(this));
      break;
    case 105: 
      holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.update));
      holder.title.setText(activity.getResources().getString(R.string.StartCollect));
      itemView.setOnClickListener(new StartTaskOnClickListener(this));
    }
    return itemView;
  }
}

/*
 * Builds text rows for the grid screen, one per ActionItem in the list handed in. Rows reuse a
 * tagged view holder. The title color depends on whether the row matches the activity's selected
 * position, the icon is chosen by link type, and the title is wired to a GridTextClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

public final class GridTextAdapter extends BaseAdapter
{
	final CListGridActivity activity;

	private ArrayList items;
	Context context;
	private LayoutInflater inflater;

	public GridTextAdapter(CListGridActivity act, Context c, ArrayList data)
	{
		activity = act;
		context = c;
		items = data;
		// The string is the value of Context.LAYOUT_INFLATER_SERVICE.
		inflater = (LayoutInflater)context.getSystemService("layout_inflater");
	}

	
	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int i)
	{
		return items.get(i);
	}

	public final long getItemId(int i)
	{
		return i;
	}

	public final View getView(int i, View view, ViewGroup parent)
	{
		ActionItem data = (ActionItem)items.get(i);
		// A null item hands back the recycled view unchanged, which may itself be null.
		if(data == null){
			return view;
		}
		GridItemViewHolder holder;
		// A view without a holder tag is treated as fresh, and a newly inflated row replaces it.
		if (view != null && view.getTag()!=null){
			
			holder = (GridItemViewHolder)view.getTag();
		}else{
			holder = new GridItemViewHolder(this);
			
			view = inflater.inflate(R.layout.listitem, null);
			
			holder.title = (TextView)view.findViewById(R.id.listitem_title);
			holder.icon = (ImageView)view.findViewById(R.id.listitem_img);
			
			view.setTag(holder);
		}

	 	// Color is set on every bind, in both branches, so a recycled row never keeps the selected
	 	// color from its earlier position.
	 	if(CListGridActivity.getSelectedPosition(this.activity) == i)		//当前选中项
		{
	 		holder.title.setTextColor(activity.getResources().getColor(R.color.gridtext_pressed));
		} 
	 	else 
	 	{
	 		holder.title.setTextColor(activity.getResources().getColor(R.color.gridtext_default));
		}
	 	
	 	// Other link types show no icon, as a fresh row does.
	 	if(data.linkType == 10 )		//内部图标
	 	{
	 		holder.icon.setImageResource(R.drawable.ic_inner);
		}
	 	else if(data.linkType == 11)	//外链图标
	 	{
	 		holder.icon.setImageResource(R.drawable.ic_outer);
		} 
	 	else holder.icon.setImageDrawable(null);
		holder.title.setText(data.title);	
		// A new listener is made on each bind so the click refers to this row's item, not the one
		// the recycled view showed before.
		holder.title.setOnClickListener(new GridTextClickListener(this, data));
			
		return view;
	}
}

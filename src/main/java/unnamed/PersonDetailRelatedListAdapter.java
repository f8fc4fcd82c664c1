package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

import java.util.ArrayList;

/**
 * Adapter for the related items on the person page. Rows reuse a holder kept in the view tag, so
 * every field must be set or hidden on each bind.
 */
public final class PersonDetailRelatedListAdapter extends BaseAdapter
{
  private PersonDetailPageActivity activity;
  private ArrayList items;
  Context context;
  private LayoutInflater inflater;

  PersonDetailRelatedListAdapter(PersonDetailPageActivity paramPersonDetailPageActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.activity = paramPersonDetailPageActivity;
    this.items = paramArrayList;
    this.context = paramContext;
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // The position doubles as the id, so ids do not stay stable when the data changes.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    SubItem localSubItem = (SubItem)this.items.get(paramInt);
    View localView;
    // A null entry binds nothing and returns whatever convertView was passed in.
    if (localSubItem == null)
    {
      localView = paramView;
    }
    else
    {
      ItemViewHolder2 localItemViewHolder2;
      // Only a view whose tag is this holder type is reused; anything else gets a freshly inflated
      // row.
      if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof ItemViewHolder2)))
      {
        localItemViewHolder2 = (ItemViewHolder2)paramView.getTag();
        localView = paramView;
      }
      else
      {
        localItemViewHolder2 = new ItemViewHolder2(this, (byte)0);
        // Inflated with no parent, so the row root's layout parameters are not applied.
        localView = this.inflater.inflate(2130903062, null);
        localItemViewHolder2.avatarView = ((ImageView)localView.findViewById(2131296320));
        localItemViewHolder2.nameView = ((TextView)localView.findViewById(2131296321));
        localItemViewHolder2.contentView = ((TextView)localView.findViewById(2131296364));
        localItemViewHolder2.imageView = ((ImageView)localView.findViewById(2131296366));
        localItemViewHolder2.sourceLayout = ((RelativeLayout)localView.findViewById(2131296367));
        localItemViewHolder2.sourceAuthorView = ((TextView)localView.findViewById(2131296368));
        localItemViewHolder2.sourceTextView = ((TextView)localView.findViewById(2131296369));
        localItemViewHolder2.sourceImageView = ((ImageView)localView.findViewById(2131296370));
        localItemViewHolder2.timeView = ((TextView)localView.findViewById(2131296373));
        localItemViewHolder2.sourceRepostView = ((TextView)localView.findViewById(2131296371));
        localItemViewHolder2.sourceCommentView = ((TextView)localView.findViewById(2131296372));
        localView.setTag(localItemViewHolder2);
      }
      // An empty string marks a missing field, which is hidden instead of shown blank. Recycled
      // rows make it necessary to set visibility in both branches.
      if (!localSubItem.avatar.equals(""))
      {
        localItemViewHolder2.avatarView.setVisibility(0);
        // Avatars are requested as 32dp squares and images as 150dp squares.
        int i = DensityUtil.dip2px(this.context, 32.0F);
        this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, localSubItem.avatar, i, i), localItemViewHolder2.avatarView, this.activity.graybmp, 0, 0, null, 0);
      }
      else
      {
        localItemViewHolder2.avatarView.setVisibility(8);
      }
      if (!localSubItem.name.equals(""))
      {
        localItemViewHolder2.nameView.setVisibility(0);
        localItemViewHolder2.nameView.setText(localSubItem.name);
      }
      else
      {
        localItemViewHolder2.nameView.setVisibility(8);
      }
      if (!localSubItem.text.equals(""))
      {
        localItemViewHolder2.contentView.setVisibility(0);
        localItemViewHolder2.contentView.setText(localSubItem.text);
      }
      else
      {
        localItemViewHolder2.contentView.setVisibility(8);
      }
      // The row's own image takes precedence. The quoted source block shows only when there is no
      // image and source is not null; with neither, both are hidden.
      if (!localSubItem.image.equals(""))
      {
        localItemViewHolder2.imageView.setVisibility(0);
        localItemViewHolder2.sourceLayout.setVisibility(8);
        int i3 = DensityUtil.dip2px(this.context, 150.0F);
        this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, localSubItem.image, i3, i3), localItemViewHolder2.imageView, this.activity.graybmp, 0, 0, null, 0);
        // The click opens the image viewer for this row's image.
        localItemViewHolder2.imageView.setOnClickListener(new RelatedItemImageClickListener(this, localSubItem));
      }
      else if (localSubItem.source == null)
      {
        localItemViewHolder2.sourceLayout.setVisibility(8);
        localItemViewHolder2.imageView.setVisibility(8);
      }
      else
      {
        localItemViewHolder2.sourceLayout.setVisibility(0);
        localItemViewHolder2.imageView.setVisibility(8);
        if (localSubItem.source != null)
        {
          EntryInfo localEntryInfo = localSubItem.source;
          if (!localEntryInfo.author.equals(""))
          {
            localItemViewHolder2.sourceAuthorView.setVisibility(0);
            localItemViewHolder2.sourceAuthorView.setText(localEntryInfo.author);
          }
          else
          {
            localItemViewHolder2.sourceAuthorView.setVisibility(8);
          }
          if (!localEntryInfo.text.equals(""))
          {
            localItemViewHolder2.sourceTextView.setVisibility(0);
            localItemViewHolder2.sourceTextView.setText(localEntryInfo.text);
          }
          else
          {
            localItemViewHolder2.sourceTextView.setVisibility(8);
          }
          if (!localEntryInfo.image.equals(""))
          {
            localItemViewHolder2.sourceImageView.setVisibility(0);
            int i1 = DensityUtil.dip2px(this.context, 150.0F);
            this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, localEntryInfo.image, i1, i1), localItemViewHolder2.sourceImageView, this.activity.graybmp, 0, 0, null, 0);
            localItemViewHolder2.sourceImageView.setOnClickListener(new RelatedInfoImageClickListener(this, localEntryInfo));
          }
          else
          {
            localItemViewHolder2.sourceImageView.setVisibility(8);
          }
          // Each count is appended straight after a localized prefix string, e.g. prefix + 12.
          localItemViewHolder2.sourceRepostView.setText(this.activity.getString(2131165211) + localEntryInfo.repostCount);
          localItemViewHolder2.sourceCommentView.setText(this.activity.getString(2131165210) + localEntryInfo.commentCount);
        }
      }
      if (!localSubItem.time.equals(""))
      {
        localItemViewHolder2.timeView.setVisibility(0);
        localItemViewHolder2.timeView.setText(localSubItem.time);
      }
      else
      {
        localItemViewHolder2.timeView.setVisibility(8);
      }
      // Listeners are attached on every bind so a recycled row always acts on its current item,
      // not the one it showed before.
      localView.setOnTouchListener(new RelatedItemTouchListener(this));
      localView.setBackgroundColor(localView.getResources().getColor(2131230752));
      localView.setClickable(true);
      localView.setOnClickListener(new RelatedItemClickListener(this, localSubItem));
    }
    return localView;
  }
}

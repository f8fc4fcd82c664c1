/*
 * List adapter that turns each related item into a row with an avatar, name, text, time, and
 * either an image or an embedded source entry. Rows are recycled through a view holder kept in the
 * row's tag, so each bind sets the visibility of every field again. Images go through the page
 * activity's downloader at sizes converted from dp. Taps on a row or an image go to small listener
 * classes that get this adapter and the item.
 */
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

public final class PersonDetailRelatedListAdapter extends BaseAdapter
{
  private PersonDetailPageActivity activity;
  /**
   * Untyped list; each element is cast to SubItem in getView.
   */
  private ArrayList items;
  /**
   * Package-visible so the image click listeners can start activities from this context.
   */
  Context context;
  private LayoutInflater inflater;

  PersonDetailRelatedListAdapter(PersonDetailPageActivity paramPersonDetailPageActivity, Context paramContext, ArrayList paramArrayList)
  {
    this.activity = paramPersonDetailPageActivity;
    this.items = paramArrayList;
    this.context = paramContext;
    // The inflater is fetched once from the "layout_inflater" system service and reused for each
    // new row.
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
    // The position doubles as the id, so ids do not follow an item when the list changes.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    SubItem localSubItem = (SubItem)this.items.get(paramInt);
    View localView;
    // A null element returns the passed-in view untouched, which is null when nothing was
    // recycled.
    if (localSubItem == null)
    {
      localView = paramView;
    }
    else
    {
      RelatedItemViewHolder localRelatedItemViewHolder;
      // A recycled view is reused only if its tag holds this holder type; any other view is
      // replaced by a fresh row.
      if ((paramView != null) && (paramView.getTag() != null) && ((paramView.getTag() instanceof RelatedItemViewHolder)))
      {
        localRelatedItemViewHolder = (RelatedItemViewHolder)paramView.getTag();
        localView = paramView;
      }
      else
      {
        localRelatedItemViewHolder = new RelatedItemViewHolder(this);
        // Inflating with a null parent means the root's layout parameters from the row layout are
        // not resolved against the list.
        localView = this.inflater.inflate(2130903062, null);
        localRelatedItemViewHolder.avatarView = ((ImageView)localView.findViewById(2131296320));
        localRelatedItemViewHolder.nameView = ((TextView)localView.findViewById(2131296321));
        localRelatedItemViewHolder.contentView = ((TextView)localView.findViewById(2131296364));
        localRelatedItemViewHolder.imageView = ((ImageView)localView.findViewById(2131296366));
        localRelatedItemViewHolder.sourceLayout = ((RelativeLayout)localView.findViewById(2131296367));
        localRelatedItemViewHolder.sourceAuthorView = ((TextView)localView.findViewById(2131296368));
        localRelatedItemViewHolder.sourceTextView = ((TextView)localView.findViewById(2131296369));
        localRelatedItemViewHolder.sourceImageView = ((ImageView)localView.findViewById(2131296370));
        localRelatedItemViewHolder.timeView = ((TextView)localView.findViewById(2131296373));
        localRelatedItemViewHolder.sourceRepostView = ((TextView)localView.findViewById(2131296371));
        localRelatedItemViewHolder.sourceCommentView = ((TextView)localView.findViewById(2131296372));
        localView.setTag(localRelatedItemViewHolder);
      }
      // As in the header, an empty value hides its view, and a null field would throw on equals.
      if (!localSubItem.avatar.equals(""))
      {
        localRelatedItemViewHolder.avatarView.setVisibility(View.VISIBLE);
        // Avatars are requested at 32 dp per side, while item and source images below use 150 dp.
        int avatarSize = DensityUtil.dip2px(this.context, 32.0F);
        this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, localSubItem.avatar, avatarSize, avatarSize), localRelatedItemViewHolder.avatarView, this.activity.graybmp, 0, 0, null, 0);
      }
      else
      {
        localRelatedItemViewHolder.avatarView.setVisibility(View.GONE);
      }
      if (!localSubItem.name.equals(""))
      {
        localRelatedItemViewHolder.nameView.setVisibility(View.VISIBLE);
        localRelatedItemViewHolder.nameView.setText(localSubItem.name);
      }
      else
      {
        localRelatedItemViewHolder.nameView.setVisibility(View.GONE);
      }
      if (!localSubItem.text.equals(""))
      {
        localRelatedItemViewHolder.contentView.setVisibility(View.VISIBLE);
        localRelatedItemViewHolder.contentView.setText(localSubItem.text);
      }
      else
      {
        localRelatedItemViewHolder.contentView.setVisibility(View.GONE);
      }
      // The item image and the source block exclude each other. An image hides the source block
      // even when a source exists, and the source shows only when there is no image.
      if (!localSubItem.image.equals(""))
      {
        localRelatedItemViewHolder.imageView.setVisibility(View.VISIBLE);
        localRelatedItemViewHolder.sourceLayout.setVisibility(View.GONE);
        int imageSize = DensityUtil.dip2px(this.context, 150.0F);
        this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, localSubItem.image, imageSize, imageSize), localRelatedItemViewHolder.imageView, this.activity.graybmp, 0, 0, null, 0);
        localRelatedItemViewHolder.imageView.setOnClickListener(new RelatedItemImageClickListener(this, localSubItem));
      }
      else if (localSubItem.source == null)
      {
        localRelatedItemViewHolder.sourceLayout.setVisibility(View.GONE);
        localRelatedItemViewHolder.imageView.setVisibility(View.GONE);
      }
      else
      {
        localRelatedItemViewHolder.sourceLayout.setVisibility(View.VISIBLE);
        localRelatedItemViewHolder.imageView.setVisibility(View.GONE);
        if (localSubItem.source != null)
        {
          EntryInfo localEntryInfo = localSubItem.source;
          if (!localEntryInfo.author.equals(""))
          {
            localRelatedItemViewHolder.sourceAuthorView.setVisibility(View.VISIBLE);
            localRelatedItemViewHolder.sourceAuthorView.setText(localEntryInfo.author);
          }
          else
          {
            localRelatedItemViewHolder.sourceAuthorView.setVisibility(View.GONE);
          }
          if (!localEntryInfo.text.equals(""))
          {
            localRelatedItemViewHolder.sourceTextView.setVisibility(View.VISIBLE);
            localRelatedItemViewHolder.sourceTextView.setText(localEntryInfo.text);
          }
          else
          {
            localRelatedItemViewHolder.sourceTextView.setVisibility(View.GONE);
          }
          if (!localEntryInfo.image.equals(""))
          {
            localRelatedItemViewHolder.sourceImageView.setVisibility(View.VISIBLE);
            int sourceImageSize = DensityUtil.dip2px(this.context, 150.0F);
            this.activity.imageDownload.download(this.context, ApiClient.getImageUrl(this.context, localEntryInfo.image, sourceImageSize, sourceImageSize), localRelatedItemViewHolder.sourceImageView, this.activity.graybmp, 0, 0, null, 0);
            localRelatedItemViewHolder.sourceImageView.setOnClickListener(new RelatedInfoImageClickListener(this, localEntryInfo));
          }
          else
          {
            localRelatedItemViewHolder.sourceImageView.setVisibility(View.GONE);
          }
          // Each count follows its string resource directly, with no separator added by this code.
          localRelatedItemViewHolder.sourceRepostView.setText(this.activity.getString(2131165211) + localEntryInfo.repostCount);
          localRelatedItemViewHolder.sourceCommentView.setText(this.activity.getString(2131165210) + localEntryInfo.commentCount);
        }
      }
      if (!localSubItem.time.equals(""))
      {
        localRelatedItemViewHolder.timeView.setVisibility(View.VISIBLE);
        localRelatedItemViewHolder.timeView.setText(localSubItem.time);
      }
      else
      {
        localRelatedItemViewHolder.timeView.setVisibility(View.GONE);
      }
      // Touch listener, background and click listener are set on every bind, so a recycled row
      // never keeps the previous item's click target.
      localView.setOnTouchListener(new RelatedItemTouchListener(this));
      localView.setBackgroundColor(localView.getResources().getColor(2131230752));
      localView.setClickable(true);
      // The row is made clickable and given a new listener bound to the item at this position.
      localView.setOnClickListener(new RelatedItemClickListener(this, localSubItem));
    }
    return localView;
  }
}

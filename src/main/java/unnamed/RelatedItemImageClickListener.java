/*
 * Opens ImageViewDialogActivity for a related item's own image when that image is tapped, starting
 * it from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewDialogActivity;

final class RelatedItemImageClickListener
  implements View.OnClickListener
{
  private PersonDetailRelatedListAdapter adapter;
  private SubItem item;

  RelatedItemImageClickListener(PersonDetailRelatedListAdapter paramPersonDetailRelatedListAdapter, SubItem paramSubItem)
  {
    this.adapter = paramPersonDetailRelatedListAdapter;
    this.item = paramSubItem;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    // The item's image value is passed as the "SourceID" extra, the key the source image listener
    // also uses.
    localIntent.putExtra("SourceID", this.item.image);
    this.adapter.context.startActivity(localIntent);
  }
}

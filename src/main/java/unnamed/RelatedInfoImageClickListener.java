/*
 * Opens ImageViewDialogActivity for the image of a related row's embedded source entry when its
 * thumbnail is tapped, starting it from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewDialogActivity;

final class RelatedInfoImageClickListener
  implements View.OnClickListener
{
  private PersonDetailRelatedListAdapter adapter;
  private EntryInfo info;

  RelatedInfoImageClickListener(PersonDetailRelatedListAdapter paramPersonDetailRelatedListAdapter, EntryInfo paramEntryInfo)
  {
    this.adapter = paramPersonDetailRelatedListAdapter;
    this.info = paramEntryInfo;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.adapter.context, ImageViewDialogActivity.class);
    // The image value goes under the "SourceID" extra, the same key the item image listener uses.
    localIntent.putExtra("SourceID", this.info.image);
    this.adapter.context.startActivity(localIntent);
  }
}

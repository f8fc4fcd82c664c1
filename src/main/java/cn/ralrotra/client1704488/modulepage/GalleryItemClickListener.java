/*
 * Opens the actions of a tapped gallery item. The tap position indexes the shared item list. An
 * item with several actions opens ContentActivityGroup carrying the whole item under the extra
 * "mitem", and an item with exactly one action is launched directly through ActionLauncher. Items
 * whose action list is null or empty ignore the tap.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1704488.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionLauncher;
import unnamed.ContentMenuItem;
import unnamed.ActionItem;

class GalleryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ModulePageLayout modulePageLayout;
  final ArrayList mitems;

  GalleryItemClickListener(ModulePageLayout paramModulePageLayout, ArrayList paramArrayList)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.mitems = paramArrayList;
  }

  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // paramInt indexes mitems directly, so this list must back the gallery's adapter in the same
    // order.
    if ((((ContentMenuItem)this.mitems.get(paramInt)).actions != null) && (((ContentMenuItem)this.mitems.get(paramInt)).actions.size() > 0))
    {
      ContentMenuItem localContentMenuItem = (ContentMenuItem)this.mitems.get(paramInt);
      // Prefer the action marked as default, else the first one
      ActionItem localActionItem = localContentMenuItem.actions.get(0);
      for (int i = 0; i < localContentMenuItem.actions.size(); i++)
      {
        if (localContentMenuItem.actions.get(i).isDefault)
        {
          localActionItem = localContentMenuItem.actions.get(i);
          break;
        }
      }
      // With several actions, the chosen default is not used here, because the next activity gets
      // the whole item.
      if (localContentMenuItem.actions.size() > 1)
      {
        Intent localIntent = new Intent(this.modulePageLayout.context, ContentActivityGroup.class);
        localIntent.putExtra("mitem", localContentMenuItem);
        this.modulePageLayout.context.startActivity(localIntent);
        return;
      }
      if ((localContentMenuItem.actions.size() == 1) && (localActionItem != null))
        ActionLauncher.startActionFromContext(this.modulePageLayout.context, localActionItem);
    }
  }
}

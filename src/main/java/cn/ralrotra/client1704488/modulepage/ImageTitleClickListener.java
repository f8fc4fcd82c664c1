/*
 * Handles a tap on one item's image-title view. It picks the item's default action, falling back
 * to the first. With several actions it opens ContentActivityGroup with the item; with one it
 * launches that action directly.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;

import unnamed.ActionLauncher;
import unnamed.ContentMenuItem;
import unnamed.ActionItem;

class ImageTitleClickListener
  implements View.OnClickListener
{
  final ModulePageLayout modulePageLayout;
  final ContentMenuItem item;

  ImageTitleClickListener(ModulePageLayout paramModulePageLayout, ContentMenuItem paramContentMenuItem)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.item = paramContentMenuItem;
  }

  @Override
  public void onClick(View paramView)
  {
    // A null or empty action list makes the tap a no-op.
    if ((this.item.actions != null) && (this.item.actions.size() > 0))
    {
      // Prefer the action marked as default, else the first one
      ActionItem localActionItem = this.item.actions.get(0);
      for (int i = 0; i < this.item.actions.size(); i++)
      {
        if (this.item.actions.get(i).isDefault)
        {
          localActionItem = this.item.actions.get(i);
          break;
        }
      }
      if (this.item.actions.size() > 1)
      {
        Intent localIntent = new Intent(this.modulePageLayout.context, ContentActivityGroup.class);
        localIntent.putExtra("mitem", this.item);
        this.modulePageLayout.context.startActivity(localIntent);
        return;
      }
      // Reached only with exactly one action, which is then the chosen one whether or not it is
      // flagged default.
      if ((this.item.actions.size() == 1) && (localActionItem != null))
        ActionLauncher.startActionFromContext(this.modulePageLayout.context, localActionItem);
    }
  }
}

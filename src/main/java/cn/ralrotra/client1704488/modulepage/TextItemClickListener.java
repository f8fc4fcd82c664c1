/*
 * Reacts to a tap on a text item by running its actions. A single action starts straight away;
 * several actions hand the item to ContentActivityGroup so the choice is made there.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;

import unnamed.ActionLauncher;
import unnamed.ContentMenuItem;
import unnamed.ActionItem;

class TextItemClickListener
  implements View.OnClickListener
{
  final ModulePageLayout modulePageLayout;
  final ContentMenuItem item;

  TextItemClickListener(ModulePageLayout paramModulePageLayout, ContentMenuItem paramContentMenuItem)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.item = paramContentMenuItem;
  }

  @Override
  public void onClick(View paramView)
  {
    if ((this.item.actions != null) && (this.item.actions.size() > 0))
    {
      // Prefer the action marked as default, else the first one
      ActionItem localActionItem = this.item.actions.get(0);
      // The loop stops at the first action flagged default, so when several are flagged the
      // earliest one wins.
      for (int i = 0; i < this.item.actions.size(); i++)
      {
        if (this.item.actions.get(i).isDefault)
        {
          localActionItem = this.item.actions.get(i);
          break;
        }
      }
      // Here the item itself goes out as extra "mitem", not the chosen action.
      if (this.item.actions.size() > 1)
      {
        Intent localIntent = new Intent(this.modulePageLayout.context, ContentActivityGroup.class);
        localIntent.putExtra("mitem", this.item);
        this.modulePageLayout.context.startActivity(localIntent);
        return;
      }
      if ((this.item.actions.size() == 1) && (localActionItem != null))
        ActionLauncher.startActionFromContext(this.modulePageLayout.context, localActionItem);
    }
  }
}

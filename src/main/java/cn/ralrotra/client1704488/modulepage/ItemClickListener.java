package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;

import unnamed.ActionLauncher;
import unnamed.ContentMenuItem;
import unnamed.ActionItem;

/**
 * Handles a tap on one content menu item's view, of a module or of a weibo wall row.
 */
class ItemClickListener
  implements View.OnClickListener
{
  final ModulePageLayout modulePageLayout;
  final WeiboWallAdapter adapter;
  final ContentMenuItem item;

  ItemClickListener(ModulePageLayout paramModulePageLayout, ContentMenuItem paramContentMenuItem)
  {
    this.modulePageLayout = paramModulePageLayout;
    this.adapter = null;
    this.item = paramContentMenuItem;
  }

  ItemClickListener(WeiboWallAdapter adapter, ContentMenuItem item)
  {
    this.modulePageLayout = null;
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View paramView)
  {
    // A weibo wall row starts from its adapter's context, a module view from the page's.
    Context context = this.adapter != null ? this.adapter.context : this.modulePageLayout.context;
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
      // With several actions, the whole item is passed to ContentActivityGroup under the "mitem"
      // extra. The default picked above is not used on this path.
      if (this.item.actions.size() > 1)
      {
        Intent localIntent = new Intent(context, ContentActivityGroup.class);
        localIntent.putExtra("mitem", this.item);
        context.startActivity(localIntent);
        return;
      }
      // Only a single action is launched directly. A null or empty action list makes the click do
      // nothing.
      if ((this.item.actions.size() == 1) && (localActionItem != null))
        ActionLauncher.startActionFromContext(context, localActionItem);
    }
  }
}

/*
 * Posted through the manage handler by ZIDListLoader after a page loads, it merges manage.response
 * into the item list that ZIDManage.getItems shares. It removes the old trailing MessageItem,
 * appends the new items, and adds a fresh MessageItem if more pages remain. It then refreshes the
 * adapter already set, or installs a new one for page 1.
 */
package unnamed;

import cn.ralrotra.client1704488.ZIDManage;

import java.util.Iterator;

final class AppendItemsRunnable
  implements Runnable
{
  private ZIDListLoader loader;

  public AppendItemsRunnable(ZIDListLoader paramZIDListLoader)
  {
    this.loader = paramZIDListLoader;
  }

  public final void run()
  {
    // Drop the trailing "load more" row before appending the new page
    if ((ZIDManage.getItems(this.loader.manage).size() > 0) && ((ZIDManage.getItems(this.loader.manage).get(ZIDManage.getItems(this.loader.manage).size() - 1) instanceof MessageItem)))
      ZIDManage.getItems(this.loader.manage).remove(ZIDManage.getItems(this.loader.manage).size() - 1);
    // With an empty page nothing is appended and the adapter is left as it is.
    if (this.loader.manage.response.items.size() > 0)
    {
      Iterator localIterator = this.loader.manage.response.items.iterator();
      while (localIterator.hasNext())
        ZIDManage.getItems(this.loader.manage).add((ZIDItem)localIterator.next());
      // Example: pageCount 3 with page 2 leaves a page, so a MessageItem built from the string
      // resource is appended; with page 3 none is.
      if (this.loader.manage.response.pageInfo.pageCount > this.loader.manage.page)
        ZIDManage.getItems(this.loader.manage).add(new MessageItem(this.loader.manage.getString(2131165297)));
      // Later pages reuse the existing adapter and swap in the grown list, while page 1 builds a
      // fresh adapter over it.
      if (this.loader.manage.page > 1)
      {
        ZIDListAdapter localZIDListAdapter = (ZIDListAdapter)this.loader.manage.listView.getAdapter();
        localZIDListAdapter.items = ZIDManage.getItems(this.loader.manage);
        localZIDListAdapter.notifyDataSetChanged();
      }
      else
      {
        this.loader.manage.listView.setAdapter(new ZIDListAdapter(this.loader.manage, this.loader.manage, ZIDManage.getItems(this.loader.manage)));
      }
    }
  }
}

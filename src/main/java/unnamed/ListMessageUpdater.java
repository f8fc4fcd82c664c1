/*
 * Posted by ZIDListLoader when the server reports failure. It replaces the list with a single row
 * showing the response message, and still fills the menu bar from the response's menu items.
 */
package unnamed;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.ZIDManage;

import java.util.ArrayList;
import java.util.HashMap;

final class ListMessageUpdater implements Runnable
{
  private ZIDListLoader loader;
  private String msgText;

  public ListMessageUpdater(ZIDListLoader paramZIDListLoader, String paramString)
  {
    this.loader = paramZIDListLoader;
    this.msgText = paramString;
  }

  public final void run()
  {
    // SimpleListAdapter takes a list of maps, and the "text" key of the single map is bound to one
    // view id in the row layout.
    ArrayList localArrayList = new ArrayList();
    HashMap localHashMap = new HashMap();
    localHashMap.put("text", this.msgText);
    localArrayList.add(localHashMap);
    SimpleListAdapter adapter = new SimpleListAdapter(this.loader.manage, localArrayList, 2130903080, new String[] { "text" }, new int[] { 2131296427 });

    this.loader.manage.listView.setAdapter(adapter);
    
    // Inner mode fills the group's shared static menu bar instead of this activity's own.
    if(!ZIDManage.isInnerMode(this.loader.manage))
    	this.loader.manage.menuBar.setlistAdapter(this.loader.manage, this.loader.manage.response.menuItems);
    else
    	ContentActivityGroup.groupMenuBar.setlistAdapter(this.loader.manage, this.loader.manage.response.menuItems);
  }
}

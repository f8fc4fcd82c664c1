/*
 * Row click handler that starts a CollectTask for the viewer's current image URL, which is read at
 * the moment of the click.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ImageViewerActivity;

/**
 * 自动采集事件
 */
final class StartTaskOnClickListener implements View.OnClickListener
{
  /**
   * 外部的列表适配器
   */
  private ItemListAdapter adapter;
  
  StartTaskOnClickListener(ItemListAdapter current)
  {
    adapter = current;
  }
  
  public final void onClick(View view) {
	  // A new task object is built for each click.
	  CollectTask mask = new CollectTask(adapter.activity, ImageViewerActivity.getImageUrl(adapter.activity));
	  mask.execute();
  }
}

/*
 * Row click handler that returns to the main screen, using CLEAR_TOP with SINGLE_TOP so that an
 * existing main activity in the task is brought forward, with the activities above it closed,
 * instead of a new copy being created.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.main;

/**
 * 打开主界面点击事件
 */
final class OpenMainOnClickListener implements View.OnClickListener
{
  /**
   * 外部的列表适配器
   */
  private ItemListAdapter adapter;
  
  OpenMainOnClickListener(ItemListAdapter current)
  {
    adapter = current;
  }
  
  public final void onClick(View view)
  {
	Intent intent = new Intent(adapter.context, main.class);
	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	adapter.context.startActivity(intent);
  }
}

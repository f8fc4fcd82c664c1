/*
 * Touch handler for the standalone file list's title bar that hides the activity's menu bar and
 * returns false, leaving the touch unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.FileListActivity;

final class TitleBarTouchListener implements View.OnTouchListener
{
  /**
   * 所属的文件列表布局
   */
  private FileListLayout layout;
  
  TitleBarTouchListener(FileListLayout current, FileListActivity activity)
  {
    layout = current;
  }
  
  public final boolean onTouch(View v, MotionEvent event)
  {
    this.layout.activity.menuBar.hide();
    return false;
  }
}

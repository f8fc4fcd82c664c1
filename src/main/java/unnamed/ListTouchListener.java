/*
 * Touch handler for the standalone file list that hides the activity's own menu bar and returns
 * false, so scrolling and row clicks still reach the list.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.FileListActivity;

final class ListTouchListener implements View.OnTouchListener
{
  /**
   * 所属的文件列表布局
   */
  private FileListLayout layout;
  
  ListTouchListener(FileListLayout current, FileListActivity activity)
  {
    layout = current;
  }
  
  public final boolean onTouch(View v, MotionEvent event)
  {
    FileListActivity localFileListActivity = this.layout.activity;
    localFileListActivity.menuBar.hide();
    return false;
  }
}

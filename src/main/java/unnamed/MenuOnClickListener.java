/*
 * Menu-button handler for the standalone file list that shows the activity's menu bar; touches on
 * the title bar or the list hide it again.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.FileListActivity;

final class MenuOnClickListener implements View.OnClickListener
{
  /**
   * 所属的文件列表布局
   */
  private FileListLayout layout;
  
  MenuOnClickListener(FileListLayout current, FileListActivity activity) {
    layout = current;
  }
  
  public final void onClick(View view)
  {
    FileListActivity localFileListActivity = this.layout.activity;
    localFileListActivity.menuBar.show();
  }
}

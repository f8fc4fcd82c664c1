/*
 * Back-button handler for the standalone file list that closes the activity held by its owning
 * layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.FileListActivity;

final class FinishOnClickListener implements android.view.View.OnClickListener
{
  /**
   * 所属的文件列表布局
   */
  private FileListLayout layout;
  
  FinishOnClickListener(FileListLayout current, FileListActivity activity) {
    layout = current;
  }
  
  public final void onClick(View view)
  {
    // The activity is read from the layout at click time.
    FileListActivity activity = this.layout.activity;
    activity.finish();
  }
}

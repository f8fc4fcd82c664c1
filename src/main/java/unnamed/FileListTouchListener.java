/*
 * Touch handler for the list in inner mode that hides the group menu bar and returns false, so the
 * list still handles the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.FileListActivity;

final class FileListTouchListener implements View.OnTouchListener
{
  FileListTouchListener(FileListLayout layout, FileListActivity activity) {}
  
  public final boolean onTouch(View v, MotionEvent event)
  {
    ContentActivityGroup.groupMenuBar.hide();
    return false;
  }
}

/*
 * Click handler for one file-list row: row 0 moves to the parent directory, a directory row opens
 * that directory, and a file row asks for confirmation before opening it.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1704488.FileListActivity;
import cn.ralrotra.client1704488.R;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener
{
  /**
   * 外部的文件列表适配器
   */
  final FileListAdapter adapter;
  
  /**
   * 当前选定的位置
   */
  private int position;
  
  FileItemClickListener(FileListAdapter current, int selectedPosition)
  {
    adapter = current;
    position = selectedPosition;
  }
  
  public final void onClick(View view)
  {
    // The position is checked against the current path list, so a row whose position is now past
    // the end of that list does nothing.
    if (FileListActivity.getFilePaths(adapter.activity).size() <= position) {
      return;
    }
    if (position == 0)
    {
      File file = new File(FileListActivity.getFilePaths(adapter.activity).get(position));
      // Row 0 shows the parent of its own path, so "/sdcard/DCIM" leads to "/sdcard"; a path with
      // no parent, such as "/", makes the click do nothing.
      if (file.getParent() != null) {
    	FileListActivity.showDirectory(adapter.activity, file.getParent(), file.getParentFile().listFiles());
      }
    }
    else
    {
      File selectedFile = new File(FileListActivity.getFilePaths(adapter.activity).get(position));
      if (selectedFile.isDirectory())
      {
    	FileListActivity.showDirectory(adapter.activity, selectedFile.getAbsolutePath(), selectedFile.listFiles());
      }
      else
      {
        String selectedFileName = FileListActivity.getFilePaths(adapter.activity).get(position);
        new AlertDialog.Builder(view.getContext()).setIcon(R.drawable.search_selected).setTitle(R.string.ConfirmTitle).setMessage(R.string.ConfirmDialogContent).setPositiveButton(R.string.ConfirmForExit, new OpenFileConfirmListener(this, selectedFileName)).setNegativeButton(R.string.ConfirmForCancel, new OpenFileCancelListener(this)).show();
      }
    }
  }
}

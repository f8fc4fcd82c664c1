/*
 * Binds a directory listing to file-list rows. Row 0 is drawn as the "up" entry, while other rows
 * take their icon, name, date and size from the activity's path list at the same position. This
 * adapter's own items only decide whether a row is filled. Rows alternate between two background
 * colors, and each bind attaches fresh touch and click listeners that carry the row's position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client1704488.FileListActivity;
import cn.ralrotra.client1704488.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter
{
  /**
   * 外部调用的主类
   */
  final FileListActivity activity;
  
  /**
   * 内部列表数据
   */
  private ArrayList items;

  /**
   * 内部布局ID
   */
  private int itemLayoutId;

  /**
   * 内部布局管理器
   */
  private LayoutInflater inflater;
  
  public FileListAdapter(FileListActivity current, Context context, ArrayList items)
  {
    activity = current;
    this.items = items;
    this.itemLayoutId = R.layout.filelistitem;
    this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }
  
  public final int getCount()
  {
    return this.items.size();
  }
  
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }
  
  public final long getItemId(int position)
  {
    return position;
  }
  
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    View itemView = convertView;
    int layoutId = this.itemLayoutId;
    // Recycled rows are reused as they are, so each row field is set again below.
    if (itemView == null) {
    	itemView = this.inflater.inflate(layoutId, parent, false);
    }
    String fileName = (String)this.items.get(position);
    // A null item skips all binding, and the view comes back as inflated or as last bound.
    if (fileName != null)
    {
      // Odd positions get listback1 and even ones listback2, so position 0 uses listback2.
      if (position % 2 == 1) {
        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.listback1));
      } else {
        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.listback2));
      }
      // New listeners are attached on every bind because a recycled view may now show a different
      // position.
      itemView.setOnTouchListener(new FileItemTouchListener(this, position));
      TextView titleText = (TextView)itemView.findViewById(R.id.TextViewFileListItemTitle);
      titleText.setVisibility(View.VISIBLE);
      if (position > 0)
      {
        // The path list is read at the same index as items, so the two lists must line up.
        File file = new File(FileListActivity.getFilePaths(activity).get(position));
        if (file.isDirectory())
        {
          ((ImageView)itemView.findViewById(R.id.ImageViewFileListIcon)).setImageDrawable(itemView.getResources().getDrawable(R.drawable.file_folder));
          itemView.findViewById(R.id.TextViewFileListFileInfo).setVisibility(View.GONE);
        }
        else
        {
          ((ImageView)itemView.findViewById(R.id.ImageViewFileListIcon)).setImageDrawable(itemView.getResources().getDrawable(R.drawable.file_image));
          TextView infoText = (TextView)itemView.findViewById(R.id.TextViewFileListFileInfo);
          Date time = new Date(file.lastModified());
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(time);
          // Calendar 的月份从 0 开始
          String info = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", new Object[] { Integer.valueOf(calendar.get(Calendar.YEAR)), Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(calendar.get(Calendar.MINUTE)) });
          long fileLength = file.length();
          String size = "";
          // Sizes use integer division by 1024: 900 bytes shows "900字节", 1536 bytes shows "1KB",
          // and 3,500,000 bytes shows "3MB".
          if (fileLength < 1048576L)
          {
            if (fileLength < 1024L) {
              size = String.format("%d字节", new Object[] { Long.valueOf(fileLength) });
            } else {
              size = String.format("%dKB", new Object[] { Long.valueOf(fileLength / 1024L) });
            }
          }
          else {
            size = String.format("%dMB", new Object[] { Long.valueOf(fileLength / 1024L / 1024L) });
          }
          // The stamp and the size are joined by four spaces.
          infoText.setText(info + "    " + size);
          infoText.setVisibility(View.VISIBLE);
        }
        titleText.setText(file.getName());
      }
      else
      {
        ((ImageView)itemView.findViewById(R.id.ImageViewFileListIcon)).setImageDrawable(itemView.getResources().getDrawable(R.drawable.file_folder_up));
        titleText.setText(R.string.FileTitleUpDir);
        itemView.findViewById(R.id.TextViewFileListFileInfo).setVisibility(View.GONE);
      }
      // At least two lines of height are reserved for the title.
      titleText.setMinLines(2);
      // The selection marker is always hidden here, including on recycled rows.
      itemView.findViewById(R.id.ImageViewFileListSelected).setVisibility(View.GONE);
      itemView.setOnClickListener(new FileItemClickListener(this, position));
    }
    return itemView;
  }
}

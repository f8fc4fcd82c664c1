/*
 * Root view of the file-list screen: it inflates the list layout into itself, hands the list view
 * to the activity, and wires handlers for inner or standalone mode. After that it lists the
 * filesystem root. Inner mode uses the enclosing group's menu bar, and standalone mode shows the
 * activity's own title bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.FileListActivity;
import cn.ralrotra.client1704488.R;

import java.io.File;

public final class FileListLayout extends RelativeLayout
{
  /**
   * 外部调用的主类
   */
  final FileListActivity activity;
  
  public FileListLayout(FileListActivity current, Context context)
  {
    super(context);
    activity = current;
    inflate(context, R.layout.filelist, this);
    // Inner mode comes from the "InnerMode" intent extra and is false when the extra is missing;
    // it must be set before the branch below reads it.
    FileListActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
    activity.listView = ((ListView)findViewById(R.id.FileListView));
    
    //内部模式下使用外层的菜单，否则显示自身的标题栏
    if (FileListActivity.isInnerMode(activity)) {
      activity.listView.setOnTouchListener(new FileListTouchListener(this, activity));
      ContentActivityGroup.groupMenuBar.setlistAdapter(activity, null);
    } else {
      activity.initView();
      activity.leftLayout.setVisibility(View.VISIBLE);
      activity.titlebar.setVisibility(View.VISIBLE);
      activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
      activity.btn_left.setOnClickListener(new FinishOnClickListener(this, activity));
      activity.btn_menu.setOnClickListener(new MenuOnClickListener(this, activity));
      activity.titlebar.setOnTouchListener(new TitleBarTouchListener(this, activity));
      activity.listView.setOnTouchListener(new ListTouchListener(this, activity));
    }
    activity.menuBar.setlistAdapter(activity, null);
    // Browsing always begins at "/".
    FileListActivity.showDirectory(activity, "/", new File("/").listFiles());
  }
}

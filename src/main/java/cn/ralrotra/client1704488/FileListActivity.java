package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.FileListAdapter;
import unnamed.FileListLayout;

/**
 * Picks a file for its caller: folders open, row 0 goes up, a confirmed file is returned as the
 * extra "FilePath" with RESULT_OK.
 */
public class FileListActivity extends BaseActivity {
	public ListView listView;
	/** Row 0 holds the shown folder; rows from 1 the absolute paths of its entries. */
	private ArrayList<String> filePaths = new ArrayList<String>();
	private boolean innerMode;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		this.mainview.addView(new FileListLayout(this, this));
	}

	public static ArrayList<String> getFilePaths(FileListActivity a) {
		return a.filePaths;
	}

	/**
	 * Lists the folder at path, its entries sorted by name; files is null when the folder can't
	 * be read, which shows the up row only.
	 */
	public static void showDirectory(FileListActivity a, String path, File[] files) {
		ArrayList<String> paths = new ArrayList<String>();
		ArrayList<String> names = new ArrayList<String>();
		paths.add(path);
		names.add(path);
		if (files != null) {
			Arrays.sort(files);
			for (int i = 0; i < files.length; i++) {
				paths.add(files[i].getAbsolutePath());
				names.add(files[i].getName());
			}
		}
		a.filePaths = paths;
		a.titleText.setText(path);
		a.listView.setAdapter(new FileListAdapter(a, a, names));
	}

	public static void setInnerMode(FileListActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	public static boolean isInnerMode(FileListActivity a) {
		return a.innerMode;
	}
}

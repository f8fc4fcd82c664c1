package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ManageHandler;
import unnamed.ZIDListLoader;
import unnamed.ZIDResponse;
import unnamed.ZidManageLayout;

/**
 * The channel (ZID) list: every channel with its icon, title and subscribe button, page by page.
 * With the "InnerMode" extra it is a tab inside ContentActivityGroup and has no title bar of its
 * own. When a subscription changed, the caller gets result 2 (reload).
 */
public class ZIDManage extends BaseActivity implements AdapterView.OnItemClickListener {
	public ZIDResponse response;
	public int page;
	public ListView listView;
	public TextView emptyView;
	public volatile boolean loading;
	public boolean dataChanged;
	private ArrayList items = new ArrayList();
	private boolean innerMode;
	private ZIDListLoader loader;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.handler = new ManageHandler(this);
		this.loader = new ZIDListLoader(this);
		ZidManageLayout layout = new ZidManageLayout(this, this);
		// In a group the list is the whole screen; outside one it goes in the base frame, whose title bar the layout shows.
		if (this.innerMode)
			setContentView(layout);
		else {
			this.mainview.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			this.menuBar.setlistAdapter(this, null);
		}
	}

	public void finish() {
		if (this.dataChanged)
			setResult(2);
		super.finish();
	}

	/** Rows handle their own clicks (open or load more); the list needs no more. */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
	}

	public static ArrayList getItems(ZIDManage manage) {
		return manage.items;
	}

	public static boolean isInnerMode(ZIDManage manage) {
		return manage.innerMode;
	}

	public static void setInnerMode(ZIDManage manage, boolean innerMode) {
		manage.innerMode = innerMode;
	}

	public static Runnable getLoadTask(ZIDManage manage) {
		return manage.loader;
	}

	/**
	 * Prepares the first page: an empty list showing the empty view until rows arrive. The
	 * loading itself is the load task's.
	 */
	public static void prepareFirstPage(ZIDManage manage) {
		manage.page = 1;
		manage.items.clear();
		manage.listView.setEmptyView(manage.emptyView);
	}
}

package cn.ralrotra.client1704488;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.GridActivityLayout;
import unnamed.GridTextAdapter;
import unnamed.LoadTask;
import unnamed.PageResult;
import unnamed.UiRefreshTask;

/**
 * A list shown as a three-column grid of pictures (or of thumbnails that open a sub-list), with
 * the page's actions as rows above it. Pages load one after another as the grid is scrolled.
 */
public class CListGridActivity extends BaseActivity {
	/** Hosted inside ContentActivityGroup. */
	public boolean innerMode;
	public GridView gridView;
	public ListView actionList;
	public ActionItem actionItem;
	public int columnWidth;
	public ProgressDialog progressDialog;
	/** The page being loaded or last loaded, from 1. */
	public int pageNumber = 1;
	public int maxPages;
	public boolean loading;
	public PageResult pageData;

	private ArrayList gridItems = new ArrayList();
	private ArrayList thumbItems = new ArrayList();
	/** Set when the next page replaces the cells instead of being appended. */
	private boolean clearItems;
	private GridTextAdapter actionAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridActivityLayout layout = new GridActivityLayout(this, this);
		this.actionList = (ListView) layout.findViewById(R.id.grid_actions);
		this.mainview.addView(layout);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Back on this screen (or its tab), the menu and title are this page's again.
		this.handler.post(new UiRefreshTask(this));
	}

	/** Shows the page's actions as the rows above the grid. */
	public void setActions(ArrayList actions) {
		this.actionAdapter = new GridTextAdapter(this, this, actions);
		this.actionList.setAdapter(this.actionAdapter);
		this.actionList.setVisibility(actions.size() > 0 ? View.VISIBLE : View.GONE);
	}

	public static Runnable getLoadTask(CListGridActivity activity) {
		return new LoadTask(activity);
	}

	public static ArrayList getGridItems(CListGridActivity activity) {
		return activity.gridItems;
	}

	public static ArrayList getThumbItems(CListGridActivity activity) {
		return activity.thumbItems;
	}

	public static boolean shouldClearItems(CListGridActivity activity) {
		return activity.clearItems;
	}

	public static void setClearItems(CListGridActivity activity, boolean clear) {
		activity.clearItems = clear;
	}

	/** A further page of the same list: the action rows keep their adapter and redraw. */
	public static void refreshActions(CListGridActivity activity, ArrayList actions) {
		activity.actionAdapter.notifyDataSetChanged();
	}

	/** Before a cell, thumbnail or action row is followed, the menu closes. */
	public static void prepareItemClick(CListGridActivity activity) {
		if (activity.innerMode)
			ContentActivityGroup.groupMenuBar.hide();
		else
			activity.menuBar.hide();
	}

	/** Loads the grid afresh, from page 1, for the current actionItem (an action row tapped). */
	public static void loadAction(CListGridActivity activity, Context context) {
		activity.pageNumber = 1;
		activity.clearItems = true;
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();
		new Thread(getLoadTask(activity)).start();
	}

	/** The action row of the list being shown (same source and action), or -1. */
	public static int getSelectedPosition(CListGridActivity activity) {
		for (int i = 0; activity.pageData != null && i < activity.pageData.actions.size(); i++) {
			ActionItem action = activity.pageData.actions.get(i);
			if (action.url.equals(activity.actionItem.url) && action.actionId == activity.actionItem.actionId)
				return i;
		}
		return -1;
	}
}

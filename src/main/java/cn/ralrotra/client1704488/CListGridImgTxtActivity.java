package cn.ralrotra.client1704488;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.ImageItemAdapter;
import unnamed.ImageLoadingItem;
import unnamed.ImgTxtLayout;
import unnamed.ImgTxtListAdapter;
import unnamed.ImgTxtLoadTask;
import unnamed.PageResult;
import unnamed.TextItemAdapter;
import unnamed.TextLoadingItem;

/**
 * A list shown as two columns of picture-and-title cells (or as text rows), with the page's
 * actions as rows above them. Pages load one after another as the list is scrolled.
 */
public class CListGridImgTxtActivity extends BaseActivity {
	/** Hosted inside ContentActivityGroup. */
	public boolean innerMode;
	public GridView gridView;
	public ListView actionList;
	public TextView emptyView;
	/** Width of one picture cell in pixels. */
	public int itemWidth;
	/** Columns of picture cells; text rows always take one. */
	public int columns = 2;
	public ActionItem actionItem;
	public ProgressDialog progressDialog;
	/** The page being loaded or last loaded, from 1. */
	public int pageNumber = 1;
	public int pageCount;
	public boolean loading;
	/** Address of the list's pages (ApiClient.getListUrl of actionItem). */
	public String url;
	public boolean firstLoad = true;
	public String lastId;
	public PageResult result;

	private ArrayList imageItems = new ArrayList();
	private ArrayList textItems = new ArrayList();
	/** Set when the next page replaces the items instead of being appended. */
	private boolean clearItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActionItem item = (ActionItem) this.getIntent().getSerializableExtra("ActionItem");
		this.url = ApiClient.getListUrl(this, item);
		ImgTxtLayout layout = new ImgTxtLayout(this, this);
		this.actionList = (ListView) layout.findViewById(R.id.imgtxt_actions);
		this.emptyView = (TextView) layout.findViewById(R.id.imgtxt_empty);
		this.mainview.addView(layout);
	}

	/** The page has items: the empty notice hides. */
	public static void showPage(CListGridImgTxtActivity activity, int pageCount) {
		activity.pageCount = pageCount;
		activity.emptyView.setVisibility(View.GONE);
		activity.showActions();
	}

	/** The list has nothing on this page: the empty notice shows instead of the cells. */
	public void showEmptyState(int pageCount) {
		this.pageCount = pageCount;
		this.emptyView.setVisibility(View.VISIBLE);
		this.showActions();
	}

	private void showActions() {
		this.gridView.setNumColumns(this.result.imageItems.size() > 0 ? this.columns : 1);
		this.actionList.setAdapter(new ImgTxtListAdapter(this, this, this.result.actions));
		this.actionList.setVisibility(this.result.actions.size() > 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Returns the task that loads page pageNumber. When it appends to shown items, a "loading"
	 * entry is put at their end until the page arrives.
	 */
	public static Runnable getLoadTask(CListGridImgTxtActivity activity) {
		if (!activity.clearItems && activity.gridView.getAdapter() != null) {
			if (activity.imageItems.size() > 0 && !(activity.imageItems.get(activity.imageItems.size() - 1) instanceof ImageLoadingItem)) {
				activity.imageItems.add(new ImageLoadingItem());
				((ImageItemAdapter) activity.gridView.getAdapter()).notifyDataSetChanged();
			} else if (activity.textItems.size() > 0 && !(activity.textItems.get(activity.textItems.size() - 1) instanceof TextLoadingItem)) {
				activity.textItems.add(new TextLoadingItem());
				((TextItemAdapter) activity.gridView.getAdapter()).notifyDataSetChanged();
			}
		}
		return new ImgTxtLoadTask(activity);
	}

	public static void setClearItems(CListGridImgTxtActivity activity, boolean clear) {
		activity.clearItems = clear;
	}

	public static boolean isRefresh(CListGridImgTxtActivity activity) {
		return activity.clearItems;
	}

	public static ArrayList getImageItems(CListGridImgTxtActivity activity) {
		return activity.imageItems;
	}

	public static ArrayList getTextItems(CListGridImgTxtActivity activity) {
		return activity.textItems;
	}

	/** The action row of the list being shown (same source and action), or -1. */
	public static int getSelectedPosition(CListGridImgTxtActivity activity) {
		for (int i = 0; activity.result != null && i < activity.result.actions.size(); i++) {
			ActionItem action = activity.result.actions.get(i);
			if (action.url.equals(activity.actionItem.url) && action.actionId == activity.actionItem.actionId)
				return i;
		}
		return -1;
	}

	/** Before an item or action row is followed, the menu closes. */
	public static void prepareItemClick(CListGridImgTxtActivity activity) {
		if (activity.innerMode)
			ContentActivityGroup.groupMenuBar.hide();
		else
			activity.menuBar.hide();
	}

	/** Loads the list afresh, from page 1, for the current actionItem. */
	public static void loadAction(CListGridImgTxtActivity activity, Context context) {
		activity.url = ApiClient.getListUrl(activity, activity.actionItem);
		activity.pageNumber = 1;
		activity.clearItems = true;
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();
		new Thread(getLoadTask(activity)).start();
	}
}

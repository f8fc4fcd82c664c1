package cn.ralrotra.client1704488;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.CloseMenuListener;
import unnamed.ContentInfo;
import unnamed.ContentLoadTask;
import unnamed.ContentShowLayout;
import unnamed.HistoryEntry;
import unnamed.NightModeMenuListener;
import unnamed.ServerConfig;
import unnamed.ShowImgMenuListener;

/**
 * Shows a content page fetched from the server (/content/Show with the item's ActionID, ZID,
 * SourceID and param), its comments, and the web pages its links open. Prev and next walk the
 * screen's own history; the reading options (images, night mode) render the page again.
 */
public class ContentShowActivity extends BaseActivity {
	public boolean innerMode;
	/** True while the WebView shows a web page rather than fetched content. */
	public boolean webMode;
	public WebView webView;
	public ProgressDialog progressDialog;
	/** What the next ContentLoadTask made does: see ContentLoadTask. */
	public int loadType;
	public Stack<HistoryEntry> historyStack = new Stack<HistoryEntry>();
	public Stack<HistoryEntry> forwardStack = new Stack<HistoryEntry>();
	/** The server page of the content and its query, e.g. "/content/Show.aspx" and "ActionID=1&ZID=2&SourceID=7". */
	public String actionUrl;
	public String actionData;
	public List<ActionItem> actionItems = new ArrayList<ActionItem>();
	public ContentInfo contentInfo;
	public ArrayList<ActionItem> menuList;
	/** Fetches actionUrl with actionData as a new page (made with load type 0). */
	public Runnable loadContentRunnable = new ContentLoadTask(this);

	private ImageView commentButton;
	private ImageView bottomBar;
	private ImageView topBar;
	private ImageView prevButton;
	private ImageView nextButton;
	private LinearLayout toggleLayout;
	private int lastY;
	private boolean dragging;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		String param = getIntent().getStringExtra("ActionParam");
		this.actionUrl = "/content/Show." + ServerConfig.pageExtension;
		this.actionData = "ActionID=" + getIntent().getIntExtra("ActionID", 0) + "&ZID=" + getIntent().getIntExtra("ZID", 0) + "&SourceID="
				+ Uri.encode(getIntent().getStringExtra("SourceID")) + (param == null ? "" : param);
		this.mainview.addView(new ContentShowLayout(this, this));
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		SharedPreferences prefs = getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		menu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.menu_show_images : R.string.menu_hide_images).setOnMenuItemClickListener(new ShowImgMenuListener(this));
		menu.add(prefs.getBoolean("NightMode", false) ? R.string.menu_day_mode : R.string.menu_night_mode).setOnMenuItemClickListener(new NightModeMenuListener(this));
		menu.add(R.string.close).setOnMenuItemClickListener(new CloseMenuListener(this));
		return true;
	}

	/** Opens the comments of the shown content as a new page of the history. */
	public void showComments() {
		if (this.contentInfo == null)
			return;
		this.actionUrl = "/content/Comment." + ServerConfig.pageExtension;
		this.actionData = "SourceID=" + Uri.encode(this.contentInfo.id);
		this.loadType = 0;
		this.progressDialog.show();
		new Thread(this.loadContentRunnable).start();
	}

	/** Steps back one page; the page left goes on the forward history. */
	public void goBack() {
		this.forwardStack.push(this.historyStack.pop());
		openHistoryTop();
	}

	/** Steps forward one page, if the forward history holds one. */
	public void goForward() {
		if (this.forwardStack.isEmpty())
			return;
		this.historyStack.push(this.forwardStack.pop());
		openHistoryTop();
	}

	/**
	 * Shows the page on top of the history: a web page is loaded by the WebView (whose client
	 * records it again), content is fetched again.
	 */
	private void openHistoryTop() {
		HistoryEntry entry = this.historyStack.peek();
		if (entry.web) {
			this.historyStack.pop();
			this.webMode = true;
			this.webView.loadUrl(entry.url);
		} else {
			this.loadType = 2;
			this.progressDialog.show();
			new Thread(new ContentLoadTask(this)).start();
		}
	}

	public static void setCommentButton(ContentShowActivity a, ImageView view) {
		a.commentButton = view;
	}

	public static void setBottomBar(ContentShowActivity a, ImageView view) {
		a.bottomBar = view;
	}

	public static void setTopBar(ContentShowActivity a, ImageView view) {
		a.topBar = view;
	}

	public static void setPrevButton(ContentShowActivity a, ImageView view) {
		a.prevButton = view;
	}

	public static void setNextButton(ContentShowActivity a, ImageView view) {
		a.nextButton = view;
	}

	public static void setToggleLayout(ContentShowActivity a, LinearLayout view) {
		a.toggleLayout = view;
	}

	public static ImageView getPrevButton(ContentShowActivity a) {
		return a.prevButton;
	}

	public static ImageView getNextButton(ContentShowActivity a) {
		return a.nextButton;
	}

	/** The comment button is the tool bar's third button. */
	public static ImageView getCommentButton(ContentShowActivity a) {
		return a.commentButton;
	}

	public static ImageView getTopBar(ContentShowActivity a) {
		return a.topBar;
	}

	public static ImageView getBottomBar(ContentShowActivity a) {
		return a.bottomBar;
	}

	public static LinearLayout getToggleLayout(ContentShowActivity a) {
		return a.toggleLayout;
	}

	/** The floating buttons are dragged no lower than the bottom of the page view. */
	public static int getMaxBottom(ContentShowActivity a) {
		return a.webView.getHeight();
	}

	public static int getLastY(ContentShowActivity a) {
		return a.lastY;
	}

	public static void setLastY(ContentShowActivity a, int y) {
		a.lastY = y;
	}

	public static boolean isDragging(ContentShowActivity a) {
		return a.dragging;
	}

	public static void setDragging(ContentShowActivity a, boolean dragging) {
		a.dragging = dragging;
	}
}

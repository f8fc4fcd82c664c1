package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Stack;

import unnamed.HistoryEntry;
import unnamed.ServerConfig;
import unnamed.WebActivityView;

/**
 * The in-app browser: loads the item's address (extra SourceID; an address starting with "/" is
 * on the configured server) with back, forward, reload and close, asks before downloads and
 * shows the page's JavaScript alerts as dialogs.
 */
public class WebActivity extends BaseActivity {
	public boolean innerMode;
	public WebView webView;
	public String url;
	public String pageTitle;
	public Stack<HistoryEntry> historyStack = new Stack<HistoryEntry>();

	private ImageView refreshButton;
	private ImageView forwardButton;
	private ImageView closeButton;
	private ImageView changeModeButton;
	private ImageView backButton;
	private LinearLayout toolBar;
	private int lastY;
	private boolean dragging;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		this.url = getIntent().getStringExtra("SourceID");
		if (this.url.startsWith("/"))
			this.url = ServerConfig.getBaseUrl(this, "") + this.url;
		// The page client syncs the cookies after each page, which needs the manager made first.
		CookieSyncManager.createInstance(this);
		this.mainview.addView(new WebActivityView(this, this));
	}

	public static void setRefreshButton(WebActivity a, ImageView view) {
		a.refreshButton = view;
	}

	public static void setForwardButton(WebActivity a, ImageView view) {
		a.forwardButton = view;
	}

	public static void setCloseButton(WebActivity a, ImageView view) {
		a.closeButton = view;
	}

	public static void setChangeModeButton(WebActivity a, ImageView view) {
		a.changeModeButton = view;
	}

	public static void setBackButton(WebActivity a, ImageView view) {
		a.backButton = view;
	}

	public static void setToolBar(WebActivity a, LinearLayout view) {
		a.toolBar = view;
	}

	public static ImageView getBackButton(WebActivity a) {
		return a.backButton;
	}

	public static ImageView getForwardButton(WebActivity a) {
		return a.forwardButton;
	}

	public static ImageView getReloadButton(WebActivity a) {
		return a.refreshButton;
	}

	public static ImageView getCloseButton(WebActivity a) {
		return a.closeButton;
	}

	/** The floating button that shows the tool bar. */
	public static ImageView getToolbarButton(WebActivity a) {
		return a.changeModeButton;
	}

	public static LinearLayout getToolBar(WebActivity a) {
		return a.toolBar;
	}

	/** The floating buttons are dragged no lower than the bottom of the page view. */
	public static int getMaxBottom(WebActivity a) {
		return a.webView.getHeight();
	}

	public static int getLastY(WebActivity a) {
		return a.lastY;
	}

	public static void setLastY(WebActivity a, int y) {
		a.lastY = y;
	}

	public static boolean isDragging(WebActivity a) {
		return a.dragging;
	}

	public static void setDragging(WebActivity a, boolean dragging) {
		a.dragging = dragging;
	}
}

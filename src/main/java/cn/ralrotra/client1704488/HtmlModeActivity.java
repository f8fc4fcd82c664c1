package cn.ralrotra.client1704488;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Stack;

import unnamed.BackOrExitClickListener;
import unnamed.CancelDialogListener;
import unnamed.ExitDialogListener;
import unnamed.ForwardOnClickListener;
import unnamed.HistoryEntry;
import unnamed.HtmlModeTouchListener;
import unnamed.HtmlViewOptions;
import unnamed.HtmlWebViewClient;
import unnamed.ReloadOnClickListener;
import unnamed.ServerConfig;

/**
 * The app as a web shell: one WebView on the server's pages (extra SourceID, else the server's
 * home page), with back, forward and reload on a panel at the right and a floating button that
 * goes back or, at the first page, asks to quit. The page title is the window title unless the
 * extra Title fixes it.
 */
public class HtmlModeActivity extends Activity {
	public WebView webView;
	public Handler handler;
	public Stack<HistoryEntry> history = new Stack<HistoryEntry>();
	public HtmlViewOptions viewOptions;
	public String pageTitle;

	private LinearLayout rightLayout;
	private int lastTouchY;
	private int downTouchY;
	private boolean dragging;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		CookieSyncManager.createInstance(this);
		this.handler = new Handler();
		String title = getIntent().getStringExtra("Title");
		this.viewOptions = new HtmlViewOptions(title != null);
		if (title != null)
			setTitle(title);

		RelativeLayout root = new RelativeLayout(this);
		this.webView = new WebView(this);
		root.addView(this.webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		this.rightLayout = new LinearLayout(this);
		this.rightLayout.setId(1);
		this.rightLayout.setOrientation(LinearLayout.VERTICAL);
		this.rightLayout.addView(button(R.drawable.web_back, new BackOrExitClickListener(this)));
		this.rightLayout.addView(button(R.drawable.forward, new ForwardOnClickListener(this)));
		this.rightLayout.addView(button(R.drawable.web_refresh, new ReloadOnClickListener(this)));
		RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		root.addView(this.rightLayout, rightParams);

		ImageView floating = new ImageView(this);
		floating.setImageResource(R.drawable.web_changemode);
		floating.setOnTouchListener(new HtmlModeTouchListener(this));
		RelativeLayout.LayoutParams floatingParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		floatingParams.addRule(RelativeLayout.LEFT_OF, 1);
		root.addView(floating, floatingParams);
		setContentView(root);

		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebViewClient(new HtmlWebViewClient(this));
		String url = getIntent().getStringExtra("SourceID");
		if (url == null)
			url = "/web/Page." + ServerConfig.pageExtension + "?PageID=home";
		if (url.startsWith("/"))
			url = ServerConfig.getBaseUrl(this, "") + url;
		this.webView.loadUrl(url);
	}

	private ImageView button(int image, View.OnClickListener listener) {
		ImageView view = new ImageView(this);
		view.setImageResource(image);
		view.setPadding(8, 8, 8, 8);
		view.setOnClickListener(listener);
		return view;
	}

	/** BACK goes back in the pages; at the first page it asks to quit the app. */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (this.webView.canGoBack()) {
			this.webView.goBack();
		} else {
			new AlertDialog.Builder(this).setIcon(R.drawable.search_selected).setTitle(R.string.ConfirmTitle).setMessage(R.string.ConfirmExitSoftware)
					.setPositiveButton(R.string.ConfirmForExit, new ExitDialogListener(this)).setNegativeButton(R.string.ConfirmForCancel, new CancelDialogListener(this)).show();
		}
		return true;
	}

	public static void setLastTouchY(HtmlModeActivity a, int y) {
		a.lastTouchY = y;
	}

	public static int getLastTouchY(HtmlModeActivity a) {
		return a.lastTouchY;
	}

	public static void setDownTouchY(HtmlModeActivity a, int y) {
		a.downTouchY = y;
	}

	public static int getDownTouchY(HtmlModeActivity a) {
		return a.downTouchY;
	}

	public static void setDragging(HtmlModeActivity a, boolean dragging) {
		a.dragging = dragging;
	}

	public static boolean isDragging(HtmlModeActivity a) {
		return a.dragging;
	}

	/** The panel of buttons that moves with the floating button. */
	public static View getRightLayout(HtmlModeActivity a) {
		return a.rightLayout;
	}

	/** The floating button is dragged no lower than the bottom of the page view. */
	public static int getMaxBottom(HtmlModeActivity a) {
		return a.webView.getHeight();
	}
}

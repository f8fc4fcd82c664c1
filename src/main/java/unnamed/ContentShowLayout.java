/*
 * Builds the content screen around a WebView. It stores the bars, the prev, next and comment
 * buttons and the toggle layout on the activity, and chooses listeners from the InnerMode intent
 * extra. Embedded mode gets only a WebView touch listener tied to the enclosing group, while
 * standalone mode sets up its own title bar and listeners. It then configures the WebView,
 * attaches a script object plus download, chrome and page clients, shows a cancelable spinner and
 * runs the activity's load runnable on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.ContentShowActivity;

public final class ContentShowLayout extends RelativeLayout {
	final ContentShowActivity activity;
	/**
	 * Set on touch-down by WebViewTouchListener and compared with touchLastX to find the drag
	 * direction.
	 */
	float touchStartX = 0.0F;
	/**
	 * Latest X from a move event; a value above touchStartX means the finger moved right.
	 */
	float touchLastX = 0.0F;
	public ContentShowLayout(ContentShowActivity activity, Context context) {
		super(context);
		this.activity=activity;
		inflate(context, 2130903064, this);
		// Read before anything else because the branch below depends on it; a missing extra means
		// standalone mode.
		this.activity.innerMode = this.activity.getIntent().getBooleanExtra("InnerMode", false);
		//直接将界面控件关联到控件
		ContentShowActivity.setCommentButton(this.activity, (ImageView)findViewById(2131296399));
		ContentShowActivity.setBottomBar(this.activity, (ImageView)findViewById(2131296400));
		ContentShowActivity.setTopBar(this.activity, (ImageView)findViewById(2131296403));
		ContentShowActivity.setPrevButton(this.activity, (ImageView)findViewById(2131296401));
		ContentShowActivity.setNextButton(this.activity, (ImageView)findViewById(2131296402));
		ContentShowActivity.setToggleLayout(this.activity, (LinearLayout)findViewById(2131296398));
		this.activity.webView = ((WebView)findViewById(2131296397));
		
		// In embedded mode the title text and menu bar come from ContentActivityGroup (as
		// ContentUpdateTask shows), so this layout sets up no title bar of its own.
		if(this.activity.innerMode)
		{
			  //设置WebView触摸侦听器
			  this.activity.webView.setOnTouchListener(new WebViewTouchListener(this, this.activity));//内嵌模式
		}
		else
		{
			  // Only the standalone branch sets up the activity's own title bar and its listeners.
			  this.activity.initView();
			  this.activity.leftLayout.setVisibility(View.VISIBLE);
			  this.activity.titlebar.setVisibility(View.VISIBLE);
			  this.activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
			  this.activity.btn_left.setOnClickListener(new ContentBackClickListener(this, this.activity));
			  this.activity.btn_menu.setOnClickListener(new ContentMenuClickListener(this, this.activity));
			  this.activity.titlebar.setOnTouchListener(new ContentTitleTouchListener(this, this.activity));
			  //设置WebView触摸侦听器
			  this.activity.webView.setOnTouchListener(new ContentTouchListener(this, this.activity));
		}
		
		
		
		ContentShowActivity.getPrevButton(this.activity).setOnClickListener(new ContentPrevListener(this,this.activity));
		ContentShowActivity.getNextButton(this.activity).setOnClickListener(new ContentNextListener(this,this.activity));
		ContentShowActivity.getCommentButton(this.activity).setOnClickListener(new ContentCommentListener(this,this.activity));
		ContentShowActivity.getTopBar(this.activity).setOnClickListener(new ContentTopBarClickListener(this,this.activity));
		ContentShowActivity.getBottomBar(this.activity).setOnClickListener(new ContentToggleListener(this,this.activity));
		// Each bar has both a click listener and a drag listener; the drag listeners return false,
		// so clicks still reach the click listeners.
		ContentShowActivity.getTopBar(this.activity).setOnTouchListener(new TopBarDragListener(this,this.activity));
		ContentShowActivity.getBottomBar(this.activity).setOnTouchListener(new BottomBarDragListener(this,this.activity));
		this.activity.webView.setBackgroundColor(Color.WHITE);
		this.activity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		//启用javascript功能
		this.activity.webView.getSettings().setJavaScriptEnabled(true);
		this.activity.webView.getSettings().setSaveFormData(false);
		this.activity.webView.getSettings().setSavePassword(false);
		this.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		this.activity.webView.requestFocus(View.FOCUS_DOWN);
	    this.activity.webView.getSettings().setDatabaseEnabled(true);
		this.activity.webView.getSettings().setDomStorageEnabled(true);
		// Page scripts reach this object under the global name zhuievent.
		this.activity.webView.addJavascriptInterface(new WebJsInterface(this, this.activity), "zhuievent");
		this.activity.webView.setDownloadListener(new DownloadStartListener(this, this.activity));
		this.activity.webView.setWebChromeClient(new ContentChromeClient(this.activity));
		this.activity.webView.setWebViewClient(new ContentWebViewClient(this, this.activity));
		// The spinner is shown before the load thread starts; being cancelable, it can be
		// dismissed with back or with a tap outside it.
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setMessage(this.activity.getString(2131165363));
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.setCanceledOnTouchOutside(true);
		this.activity.progressDialog.show();
		// Loading runs on a new thread, so the constructor returns without waiting for the
		// content.
		new Thread(this.activity.loadContentRunnable).start();
	}
}

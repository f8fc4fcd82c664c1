/*
 * Builds the web page screen for a WebActivity, all inside the constructor. It inflates the layout
 * into this view, hands the found buttons and WebView to the activity, wires touch and click
 * listeners according to the "InnerMode" intent extra, configures the WebView, and starts loading
 * the activity's url. Every listener receives both this view and the activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.WebActivity;

public final class WebActivityView extends RelativeLayout{
    final WebActivity webActivity;
    float startX = 0;
    float lastX = 0;
    
	public WebActivityView(WebActivity activity,Context context){
		super(context);
		this.webActivity=activity;
		// Inflating with this view as the root adds the layout's children to this RelativeLayout,
		// so the findViewById calls below search them.
		inflate(context,2130903064, this);
		
		// InnerMode defaults to false when the extra is absent, which selects the branch with the
		// full title bar below.
		this.webActivity.innerMode = this.webActivity.getIntent().getBooleanExtra("InnerMode", false);
		
    	this.webActivity.webView = (WebView)findViewById(R.id.webView1);
    	
		WebActivity.setRefreshButton(this.webActivity,(ImageView)findViewById(R.id.image_btn_refresh));
		WebActivity.setForwardButton(this.webActivity,(ImageView)findViewById(R.id.image_btn_forward));
		WebActivity.setCloseButton(this.webActivity,(ImageView)findViewById(R.id.image_btn_close));
		WebActivity.setChangeModeButton(this.webActivity,(ImageView)findViewById(R.id.image_btn_changemode));
		WebActivity.setBackButton(this.webActivity,(ImageView)findViewById(R.id.image_btn_back));
    	WebActivity.setToolBar(this.webActivity,(LinearLayout)findViewById(R.id.tool_bar));
			
    	this.webActivity.webView = (WebView)findViewById(R.id.webView1);		
		// Inner mode only gets a touch listener on the WebView. Otherwise initView runs before
		// leftLayout, titlebar, btn_left and btn_menu are used. Those views are then shown and
		// given listeners, and the WebView gets a swipe touch listener.
		if (this.webActivity.innerMode) {
	    	this.webActivity.webView.setOnTouchListener(new WebActivityTouchListener(this,this.webActivity));
		}
		else {
			this.webActivity.initView();
		  	this.webActivity.leftLayout.setVisibility(View.VISIBLE);
		  	this.webActivity.titlebar.setVisibility(View.VISIBLE);
		   	this.webActivity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
		   	this.webActivity.btn_left.setOnClickListener(new WebCloseClickListener(this,this.webActivity));
		   	this.webActivity.btn_menu.setOnClickListener(new WebMenuClickListener(this,this.webActivity));	
			this.webActivity.titlebar.setOnTouchListener(new WebMenuTouchListener(this,this.webActivity));			
			this.webActivity.webView.setOnTouchListener(new WebSwipeTouchListener(this,this.webActivity));
		}

    	// These toolbar listeners are set in both modes. The close and toolbar buttons each get
    	// both a click listener and a touch listener.
    	WebActivity.getBackButton(this.webActivity).setOnClickListener(new WebBackClickListener(this,this.webActivity));
    	WebActivity.getForwardButton(this.webActivity).setOnClickListener(new WebForwardClickListener(this,this.webActivity));
    	WebActivity.getReloadButton(this.webActivity).setOnClickListener(new WebReloadClickListener(this,this.webActivity));
    	WebActivity.getCloseButton(this.webActivity).setOnClickListener(new WebBackOrCloseClickListener(this,this.webActivity));
    	WebActivity.getToolbarButton(this.webActivity).setOnClickListener(new WebToolbarClickListener(this,this.webActivity));  
    	WebActivity.getCloseButton(this.webActivity).setOnTouchListener(new CloseButtonDragListener(this,this.webActivity)); 
    	WebActivity.getToolbarButton(this.webActivity).setOnTouchListener(new ToolbarButtonDragListener(this,this.webActivity));    	
		
		// Form data and passwords are not saved, zoom is off, and scroll bars overlay the page
		// content.
		this.webActivity.webView.getSettings().setJavaScriptEnabled(true);
		this.webActivity.webView.getSettings().setSaveFormData(false);		    
		this.webActivity.webView.getSettings().setSavePassword(false);
		this.webActivity.webView.getSettings().setSupportZoom(false);
		this.webActivity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		this.webActivity.webView.requestFocus(View.FOCUS_DOWN);
		
		// Database and DOM storage let page scripts keep data on the device.
		this.webActivity.webView.getSettings().setDatabaseEnabled(true);
		this.webActivity.webView.getSettings().setDomStorageEnabled(true);//本地储存
		this.webActivity.webView.setWebChromeClient(new JsAlertChromeClient(this,this.webActivity));
		this.webActivity.webView.setDownloadListener(new DownloadConfirmListener(this,this.webActivity));
		
		this.webActivity.webView.getSettings().setSupportMultipleWindows(false);
		this.webActivity.webView.getSettings().setUseWideViewPort(true);
		this.webActivity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		this.webActivity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //自动开窗口
		// Page scripts can reach the EmptyJsInterface object as window.zhuievent.
		this.webActivity.webView.addJavascriptInterface(new EmptyJsInterface(this,this.webActivity), "zhuievent");
		// A WebView holds one chrome client, so this WebAlertChromeClient replaces the
		// JsAlertChromeClient set above.
		this.webActivity.webView.setWebChromeClient(new WebAlertChromeClient(this.webActivity));
		this.webActivity.webView.setWebViewClient(new PageWebViewClient(this,this.webActivity));		
		// Network images are blocked when loading starts, so the page first loads without them.
		this.webActivity.webView.getSettings().setBlockNetworkImage(true);//先不加载图片
		this.webActivity.webView.loadUrl(this.webActivity.url);//加载到WEBVIEW
	     
    	ApiClient.log("CheckNewService", this.webActivity.url);	    	
	}		
		

}

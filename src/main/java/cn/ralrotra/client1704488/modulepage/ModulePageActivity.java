/*
 * Shows a server-defined page that is fetched on a worker thread and rendered in one of two ways:
 * as HTML in a WebView, or as native modules inside a ScrollView. ModulePageMainLayout puts the
 * found views into this activity's fields, sets up the WebView through WebViewInit, shows the
 * progress dialog and starts loadContent. The isLoading flag blocks overlapping loads until either
 * the native modules are added or the WebView reports that the page finished. Results from child
 * screens with request code 60234 can close this page, reload it through ReloadAll, or bring the
 * main activity forward. Analytics sessions follow onResume and onPause, chosen by the
 * Config_DataAnalytics string.
 */
package cn.ralrotra.client1704488.modulepage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import cn.ralrotra.client1704488.BaseActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.MyApplication;
import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.main;

import com.nd.analytics.NdAnalytics;

import unnamed.ActionUrlResult;
import unnamed.ApiClient;
import unnamed.BackgroundImageLoader;
import unnamed.DynaPageData;
import unnamed.HttpHelper;
import unnamed.PageFinishTask;
import unnamed.ServerConfig;
import unnamed.UrlActionType;

public class ModulePageActivity extends BaseActivity
{
	DynaPageData modulePage;
	WebView webView;
	/**
	 * DynaID and ActionParam come from the launching intent's extras and stay 0 and null when
	 * there are none; both go into the DynaPage request URL.
	 */
	int DynaID;
	String ActionParam;
	/**
	 * Both handlers are created during field initialisation on the main thread, so anything posted
	 * to them runs on the UI thread. The loader uses mHandler for rendering and loadHandler for
	 * the error dialog.
	 */
	Handler loadHandler = new Handler();
	Handler mHandler = new Handler();
	
	ModulePageLayout modulePageLayout;
	ProgressDialog progressDialog;
	
	boolean isLoading = false;
	ScrollView scrollView;
	
	/**
	 * Set by ModulePageMainLayout from the InnerMode extra. When true, the page uses
	 * ContentActivityGroup's shared menu bar instead of this activity's own.
	 */
	boolean InnerMode = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		if (getString(R.string.Config_DataAnalytics).equals("2"))
			ApiClient.startAnalytics(this);
		MyApplication.instance.addActivity(this);

		if (getIntent().getExtras() != null)
		{
			DynaID = getIntent().getExtras().getInt("DynaID");
			ActionParam = getIntent().getExtras().getString("ActionParam");
		}
		// Replaces the content of mainview. Building ModulePageMainLayout also fills scrollView,
		// webView and modulePageLayout and starts the first load, so those fields can only be used
		// after this line.
		mainview.removeAllViews();
		mainview.addView(new ModulePageMainLayout(this, this));
	}

	/**
	 * Runs on a worker thread, and the isLoading check makes a second start during a load do
	 * nothing. An exception from the request or the parsing shows a dialog whose Retry button
	 * starts this same runnable again.
	 */
	Runnable loadContent = new Runnable()
	{
		@Override
		public void run()
		{
			try
			{
				if (!isLoading)
				{
					isLoading = true;
					// ActionParam is appended as it is, so it must bring its own leading &. For
					// DynaID 5 and a null ActionParam, the query reads ?DynaID=5&PageSize=20
					// followed by the common parameters.
					String urlString = ServerConfig.getBaseUrl(ModulePageActivity.this, "") + "/content/DynaPage." + ServerConfig.pageExtension + "?DynaID=" + DynaID + "&PageSize=20" + (ActionParam == null ? "" : ActionParam)
							+ ServerConfig.getCommonParams(ModulePageActivity.this);
					modulePage = new DynaPageData(HttpHelper.request(ModulePageActivity.this, urlString, 0, false, true));
					if (modulePage != null)
					{
						// View changes must happen on the UI thread, so rendering is posted
						// instead of done on this worker thread.
						mHandler.post(new Runnable()
						{
							@Override
							public void run()
							{	
								// A non-empty html string selects the WebView path; on that path
								// isLoading stays true until onPageFinished clears it.
								if (!modulePage.html.equals(""))
								{
									scrollView.setVisibility(View.GONE);
									webView.setVisibility(View.VISIBLE);
									webView.loadDataWithBaseURL(ServerConfig.getBaseUrl(ModulePageActivity.this, ""), modulePage.html,
											"text/html", "utf-8", "");
								}
								else
								{
									webView.setVisibility(View.GONE);
									scrollView.setVisibility(View.VISIBLE);
									if (modulePage.backgroundColor != 0)
										scrollView.setBackgroundColor(modulePage.backgroundColor);
									if (modulePage.backgroundImage != null && !modulePage.backgroundImage.equals(""))
										new BackgroundImageLoader(ModulePageActivity.this, scrollView, modulePage.backgroundImage)
												.load();

									// On the native path, modules are built from the parsed data
									// and the list is refreshed on whichever menu bar this page
									// uses.
									modulePageLayout.addModules(modulePage);
									isLoading = false;
									if (!InnerMode)
										menuBar.setlistAdapter(ModulePageActivity.this, null);
									else
										ContentActivityGroup.groupMenuBar.setlistAdapter(ModulePageActivity.this, null);
								}
							}
						});
					}
					// The dismiss runs right after the post, so the spinner can close before the
					// posted rendering has run.
					progressDialog.dismiss();
				}
			}
			catch (final Exception e)
			{
				e.printStackTrace();
				// Cleared so that Retry can start the runnable again; if isLoading stayed true,
				// the check at the top would skip the retry.
				isLoading = false;
				progressDialog.dismiss();
				loadHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						new AlertDialog.Builder(ModulePageActivity.this).setIcon(R.drawable.abc_ic_menu_copy_mtrl_am_alpha).setTitle(R.string.alert).setMessage(e.getMessage()).setPositiveButton(R.string.Retry, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								progressDialog.show();
								new Thread(loadContent).start();
							}
						}).setNegativeButton(R.string.Exit, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								finish();
							}
						}).show();
					}
				});
			}
		}
	};

	/**
	 * Called once from ModulePageMainLayout before the first load. Network images stay blocked
	 * until onPageFinished lifts the block. JavaScript and DOM storage are enabled, and alerts,
	 * downloads, SSL errors and link clicks are routed into this activity.
	 */
	final void WebViewInit(WebView webView)
	{
		webView.setBackgroundColor(getResources().getColor(R.color.White)); 
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setSavePassword(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.setInitialScale(100);
	    webView.getSettings().setSupportZoom(false);
	    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
	    webView.getSettings().setSupportMultipleWindows(false);
	    
	    webView.getSettings().setUseWideViewPort(false);

	    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

	    webView.getSettings().setBlockNetworkImage(true);
	    webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	    webView.requestFocusFromTouch();
	    
	    webView.requestFocus(View.FOCUS_DOWN);
	    webView.getSettings().setDatabaseEnabled(true);
	    webView.getSettings().setDomStorageEnabled(true);
	    webView.setWebChromeClient(new WebChromeClient() {
	    	
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(ModulePageActivity.this)
                .setTitle(R.string.alert)
                .setMessage(message)
                .setPositiveButton(R.string.ok,
                    new AlertDialog.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }
                )
                ;
                b.setCancelable(false);
                b.create();
                b.show();
                return true;
            }
        });
        
        webView.setDownloadListener(new DownloadListener() {  
            // If the user confirms, the download URL is handed to whichever app handles
            // ACTION_VIEW for it; Cancel only closes the dialog.
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {  
            	new AlertDialog.Builder(ModulePageActivity.this)
            	.setIcon(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)
            	.setTitle(R.string.alert)
            	.setMessage(R.string.IfDownloadFile)
            	.setPositiveButton((R.string.ok), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
				        Uri content_url = Uri.parse(url);
				        intent.setData(content_url);
				        startActivity(intent);
					}
				})
            	.setNegativeButton((R.string.cancel), new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).show();
            }  
        });

		webView.setWebViewClient(new WebViewClient()
		{
			public void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				ApiClient.log("ZhuiDebug", "onPageStarted:" + url);
			}

			// For every certificate error the load is stopped with cancel() rather than allowed to
			// proceed.
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

 					  handler.cancel() ; 

 					 } 
			public void onPageFinished(WebView view, String url)
			{
				ApiClient.log("ZhuiDebug", "onPageFinished");
				super.onPageFinished(view, url);
				// Lifts the image block set in WebViewInit, so images load once the page itself
				// has finished, and ends the HTML path's loading state.
				view.getSettings().setBlockNetworkImage(false);
				view.getSettings().setLoadsImagesAutomatically(true);
				view.setVisibility(View.VISIBLE);
				isLoading = false;
				CookieSyncManager.getInstance().sync();
				new PageFinishTask(ModulePageActivity.this, url, 0).execute();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// ApiClient.handleUrl decides what a link does. Returning false lets the WebView
				// follow the link itself, while true stops navigation. For an action group, the
				// parameter is parsed as an integer and passed back in as an actionitems: URL, so
				// a non-numeric parameter throws NumberFormatException.
				ActionUrlResult urlResult = ApiClient.handleUrl(ModulePageActivity.this, url);
				if(urlResult.handledByWebView)
				{
					super.shouldOverrideUrlLoading(view, url);
					return false;
				}
				else 
				{
					if(urlResult.actionType == UrlActionType.ACTIONGROUP)
					{
						int ActionGroupID = Integer.parseInt(urlResult.actionParam);
						ApiClient.handleUrl(ModulePageActivity.this, "actionitems:" + ActionGroupID);
					}
					return true;
				}
			}
		});
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Value 1 uses NdAnalytics sessions and value 2 uses ApiClient analytics, matching the
		// startAnalytics call in onCreate; any other value records nothing.
		if (getString(R.string.Config_DataAnalytics).equals("1"))
			NdAnalytics.onStopSession(this);
		else
		if (getString(R.string.Config_DataAnalytics).equals("2"))
			ApiClient.pauseAnalytics(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.Config_DataAnalytics).equals("1"))
			NdAnalytics.onStartSession(this);
		else
		if (getString(R.string.Config_DataAnalytics).equals("2"))
			ApiClient.resumeAnalytics(this);
	}
	
	/**
	 * Does nothing while a load is running. Otherwise it creates a new cancelable spinner in place
	 * of the old one, removes the current native modules so they are not added a second time, and
	 * runs loadContent again on a new thread.
	 */
	private void ReloadAll()
	{
		if (!isLoading)
		{
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(getString(R.string.Loading));
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(true);
			progressDialog.show();
			
			modulePageLayout.removeAllViews();
			new Thread(loadContent).start();
		}
		
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
 		switch (requestCode)
		{
			// Only request code 60234 is handled. Result 1 closes this page, 2 reloads it, and 6
			// closes it while passing result 2 to the caller. Results 7 and 8 bring main forward
			// by clearing the activities above it, and 8 also sends RELOAD true.
			case 60234:
			{
				switch (resultCode)
				{
					case 1:
					{
						finish();
						break;
					}
					case 2:
					{
						ReloadAll();
						break;
					}
					case 6:
					{
						setResult(2);
						finish();
						break;
					}
					case 7:
					{
						Intent intent = new Intent(ModulePageActivity.this, main.class);
				        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
						intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						startActivity(intent);
						break;
					}
					case 8:
					{
						Intent intent = new Intent(ModulePageActivity.this, main.class);
				        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
						intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						intent.putExtra("RELOAD", true);
						startActivity(intent);
						break;
					}
				}
				break;
			}
		}
	}
}

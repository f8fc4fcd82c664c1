/*
 * Builds the activity's screen from R.layout.ui_enterprise and stores the views it finds in
 * ModulePageActivity's fields, so the activity relies on this constructor having run. Its touch
 * listeners hide whichever menu bar is in use: the shared ContentActivityGroup bar in inner mode,
 * or otherwise the activity's own bar, which comes with a back button and a title bar. The
 * constructor ends by setting up the WebView, showing the loading spinner and starting the
 * activity's loadContent thread.
 */
package cn.ralrotra.client1704488.modulepage;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.R;

class ModulePageMainLayout extends RelativeLayout
{

	public ModulePageMainLayout(final ModulePageActivity activity, Context context)
	{
		super(context);
		inflate(context, R.layout.ui_enterprise, this);
		
		// Read here so that InnerMode is set before the branches below and before the loader
		// checks it.
		activity.InnerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		activity.scrollView = (ScrollView) findViewById(R.id.enterprise_scrollview);
		activity.modulePageLayout = (ModulePageLayout) findViewById(R.id.enterprise_page);
		activity.webView = (WebView) findViewById(R.id.enterprise_webview);
		
		if (activity.InnerMode)
		{
			activity.webView.setOnTouchListener(new OnTouchListener()
			{
				
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					ContentActivityGroup.groupMenuBar.hide();
					return false;
				}
			});
			activity.modulePageLayout.setOnTouchListener(new OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					ContentActivityGroup.groupMenuBar.hide();
					// Taking focus on down and up events lets the module area hold focus.
					// Returning false passes the event on, so scrolling and clicks still work.
					switch (event.getAction())
					{
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
						if (!v.hasFocus())
							v.requestFocus();
						break;
					}
					return false;
				}
			});

		}
		else
		{
			// initView must run before the title-bar fields are used. btn_left becomes a back
			// button that finishes the activity, and btn_menu toggles the menu bar.
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
			activity.btn_left.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					activity.finish();
				}
			});
			activity.btn_menu.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					activity.menuBar.toggle();
				}
			});
			
			activity.titlebar.setOnTouchListener(new OnTouchListener()
			{
				
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					activity.menuBar.hide();
					return false;
				}
			});
			
			activity.webView.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					activity.menuBar.hide();
					return false;
				}
			});
			activity.modulePageLayout.setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					activity.menuBar.hide();
					switch (event.getAction()) 
					{
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
						if (!v.hasFocus())
							v.requestFocus();
						break;
					}
					return false;
				}
			});
		}
		
		// Order matters here: the WebView is set up and progressDialog is created before the
		// loader thread starts, because loadContent uses both.
		activity.WebViewInit(activity.webView);
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity.getString(R.string.Loading));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		new Thread(activity.loadContent).start();
	}

}

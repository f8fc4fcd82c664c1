package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiClient;
import unnamed.ErrorToastWebViewClient;
import unnamed.FocusOnTouchListener;
import unnamed.ItemListAdapter;
import unnamed.ViewerChromeClient;
import unnamed.ViewerTouchListener;

/**
 * Shows one image (extra SourceID, sized to the screen by the server) in a WebView, with the load
 * progress in the window and a local menu: home (100) and collect the image (105).
 */
public class ImageViewerActivity extends BaseActivity {
	private String imageUrl;

	protected void onCreate(Bundle savedInstanceState) {
		// The progress feature must be asked for before the window gets its content.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		this.imageUrl = ApiClient.getImageUrl(this, getIntent().getStringExtra("SourceID"), getResources().getDisplayMetrics().widthPixels,
				getResources().getDisplayMetrics().heightPixels);

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		WebView webView = new WebView(this);
		webView.setWebViewClient(new ErrorToastWebViewClient(this));
		webView.setWebChromeClient(new ViewerChromeClient(this));
		webView.setOnTouchListener(new FocusOnTouchListener(this));
		layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));

		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		ActionItem home = new ActionItem();
		home.type = 100;
		items.add(home);
		ActionItem collect = new ActionItem();
		collect.type = 105;
		items.add(collect);
		ListView localMenu = new ListView(this);
		localMenu.setBackgroundColor(0xFF263238);
		localMenu.setAdapter(new ItemListAdapter(this, this, items));
		localMenu.setOnTouchListener(new ViewerTouchListener(this));
		layout.addView(localMenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		this.mainview.addView(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		webView.loadUrl(this.imageUrl);
	}

	public static String getImageUrl(ImageViewerActivity a) {
		return a.imageUrl;
	}
}

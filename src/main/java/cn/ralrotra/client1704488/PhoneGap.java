package cn.ralrotra.client1704488;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.CancelClickListener;
import unnamed.ExitClickListener;
import unnamed.ServerConfig;

/**
 * Host of the web app: the server's home web page in a full-screen WebView with scripts on.
 * BACK goes back in the pages; at the first page it asks to quit the app.
 */
public class PhoneGap extends Activity
{
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		this.webView = new WebView(this);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.setWebViewClient(new WebViewClient());
		setContentView(this.webView);
		this.webView.loadUrl(ServerConfig.getBaseUrl(this, "") + "/web/Page." + ServerConfig.pageExtension + "?PageID=home");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		if (this.webView.canGoBack())
			this.webView.goBack();
		else
			new AlertDialog.Builder(this).setTitle(R.string.ConfirmTitle).setMessage(R.string.ConfirmExitSoftware)
					.setPositiveButton(R.string.ConfirmForExit, new ExitClickListener(this))
					.setNegativeButton(R.string.ConfirmForCancel, new CancelClickListener(this)).show();
		return true;
	}
}

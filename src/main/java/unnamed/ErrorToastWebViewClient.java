/*
 * WebView client for the image viewer that turns load errors into a long toast and otherwise keeps
 * the default page handling.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client1704488.ImageViewerActivity;
import cn.ralrotra.client1704488.R;

public final class ErrorToastWebViewClient extends WebViewClient
{
  /**
   * 外部调用的主类
   */
  private ImageViewerActivity activity;
  
  public ErrorToastWebViewClient(ImageViewerActivity current)
  {
    activity = current;
  }
  
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // The toast reads the MsgWebViewError string, a colon and a space, then the WebView's error
    // description.
    Toast.makeText(activity, activity.getString(R.string.MsgWebViewError) + ": " + description, Toast.LENGTH_LONG).show();
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
	super.onPageFinished(view, url);
  }
}

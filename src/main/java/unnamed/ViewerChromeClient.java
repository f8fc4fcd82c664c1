/*
 * Feeds WebView load progress into the image viewer's window progress bar.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client1704488.ImageViewerActivity;

public final class ViewerChromeClient extends WebChromeClient
{
  /**
   * 外部调用的主类
   */
  private ImageViewerActivity activity;
  
  public ViewerChromeClient(ImageViewerActivity current)
  {
    activity = current;
  }
  
  public final void onProgressChanged(WebView view, int newProgress)
  {
    // Progress from 0 to 100 is scaled to the window's 0 to 10000 range, so 45 becomes 4500.
    activity.setProgress(newProgress * 100);
  }
}

/*
 * Answers a WebView download request with a confirm dialog. The URL is passed only to the OK
 * button's listener, while the cancel listener gets just this object.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client1704488.ContentShowActivity;

final class DownloadStartListener implements DownloadListener {
  final ContentShowLayout owner;

  DownloadStartListener(ContentShowLayout layout, ContentShowActivity activity) {
    this.owner = layout;
  }
  
  public final void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    new AlertDialog.Builder(this.owner.activity).setIcon(2130837614).setTitle(2131165216).setMessage(this.owner.activity.getString(2131165353)).setPositiveButton(2131165213, new DownloadOkListener(this, url)).setNegativeButton(2131165214, new DownloadCancelListener(this)).show();
  }
}

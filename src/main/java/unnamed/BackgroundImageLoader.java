package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Fetches a page's background image off the UI thread and sets it as the view's background.
 * A relative address is taken on the configured server. A failed fetch keeps the old background.
 */
public final class BackgroundImageLoader {
	private final Activity activity;
	private final View view;
	private final String url;

	public BackgroundImageLoader(Activity activity, View view, String url) {
		this.activity = activity;
		this.view = view;
		this.url = url;
	}

	public void load() {
		final String address = this.url.startsWith("http://") || this.url.startsWith("https://") ? this.url
				: ServerConfig.getBaseUrl(this.activity, "") + (this.url.startsWith("/") ? "" : "/") + this.url;
		new Thread() {
			public void run() {
				final Bitmap bitmap = ImageDownloader.fetchBitmap(address);
				if (bitmap == null)
					return;
				BackgroundImageLoader.this.activity.runOnUiThread(new Runnable() {
					public void run() {
						BackgroundImageLoader.this.view.setBackgroundDrawable(
								new BitmapDrawable(BackgroundImageLoader.this.activity.getResources(), bitmap));
					}
				});
			}
		}.start();
	}
}

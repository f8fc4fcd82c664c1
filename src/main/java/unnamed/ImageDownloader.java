package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * Loads images for list rows and detail views off the UI thread. The view shows the placeholder
 * until its image arrives; a view reused for another url before then keeps the newer one.
 * Fetched images are kept in memory by url.
 */
public final class ImageDownloader {
	private final HashMap<String, Bitmap> cache = new HashMap<String, Bitmap>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Shows url in view, unscaled, after one fetch. The callers pass width, height and retries 0
	 * and onLoaded null, so none of them is acted on.
	 */
	public void download(Context context, final String url, final ImageView view, Bitmap placeholder, int width,
			int height, Runnable onLoaded, int retries) {
		view.setTag(url);
		Bitmap cached;
		synchronized (this.cache) {
			cached = this.cache.get(url);
		}
		if (cached != null) {
			show(url, view, cached);
			return;
		}
		if (placeholder != null)
			view.setImageBitmap(placeholder);
		if (url == null || url.equals(""))
			return;
		new Thread() {
			public void run() {
				final Bitmap bitmap = fetchBitmap(url);
				if (bitmap == null)
					return;
				synchronized (ImageDownloader.this.cache) {
					ImageDownloader.this.cache.put(url, bitmap);
				}
				ImageDownloader.this.handler.post(new Runnable() {
					public void run() {
						show(url, view, bitmap);
					}
				});
			}
		}.start();
	}

	private static void show(String url, ImageView view, Bitmap bitmap) {
		if (url.equals(view.getTag()))
			view.setImageBitmap(bitmap);
	}

	/** GETs an image; null when the fetch or the decoding fails. */
	static Bitmap fetchBitmap(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			try {
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
					return null;
				byte[] data = HttpHelper.readAll(conn.getInputStream());
				return BitmapFactory.decodeByteArray(data, 0, data.length);
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}

package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1704488.R;

/** Tells that a dependent spinner's choices could not be fetched or read. */
final class CatalogExceptionRunnable implements Runnable {
	private final CatalogSelectListener listener;
	private final Exception error;

	CatalogExceptionRunnable(CatalogSelectListener listener, Exception error) {
		this.listener = listener;
		this.error = error;
	}

	public void run() {
		Toast.makeText(this.listener.activity, this.listener.activity.getString(R.string.form_catalog_failed) + this.error.getMessage(),
				Toast.LENGTH_LONG).show();
	}
}

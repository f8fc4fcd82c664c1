package unnamed;

import android.widget.Toast;

/** Shows the server's reason for not giving a dependent spinner's choices. */
final class CatalogErrorRunnable implements Runnable {
	private final CatalogSelectListener listener;
	private final String message;

	CatalogErrorRunnable(CatalogSelectListener listener, String message) {
		this.listener = listener;
		this.message = message;
	}

	public void run() {
		Toast.makeText(this.listener.activity, this.message, Toast.LENGTH_LONG).show();
	}
}

package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.ContentShowActivity;
import cn.ralrotra.client1704488.R;

/**
 * Shows why the content screen could not load its page (a failed fetch or a web page error), with
 * a button that loads it again and one that only closes the dialog.
 */
public final class LoadErrorRunnable implements Runnable {
	final ContentShowActivity activity;
	private final String message;

	LoadErrorRunnable(ContentWebViewClient client, String description) {
		this.activity = client.layout.activity;
		this.message = this.activity.getString(R.string.MsgWebViewError) + ": " + description;
	}

	LoadErrorRunnable(ContentShowActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	public final void run() {
		this.activity.progressDialog.dismiss();
		new AlertDialog.Builder(this.activity).setIcon(R.drawable.alert_icon).setTitle(R.string.prompt_title).setMessage(this.message)
				.setPositiveButton(R.string.reload, new ContentRetryListener(this)).setNegativeButton(R.string.close, null).show();
	}
}

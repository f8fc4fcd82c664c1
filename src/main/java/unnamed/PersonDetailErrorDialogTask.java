package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.R;

/**
 * Loading a person page failed with an exception: tells why, Retry loads it again (PersonDetailRetryClickListener),
 * Exit closes the page.
 */
final class PersonDetailErrorDialogTask implements Runnable, DialogInterface.OnClickListener {
	final PersonDetailLoader loader;
	private Exception error;

	PersonDetailErrorDialogTask(PersonDetailLoader loader, Exception error) {
		this.loader = loader;
		this.error = error;
	}

	public final void run() {
		new AlertDialog.Builder(this.loader.activity).setTitle(R.string.alert)
				.setMessage(String.valueOf(this.error.getMessage())).setPositiveButton(R.string.Retry, new PersonDetailRetryClickListener(this))
				.setNegativeButton(R.string.Exit, this).show();
	}

	/** Exit. */
	public final void onClick(DialogInterface dialog, int which) {
		this.loader.activity.finish();
	}
}

/*
 * Shows the server's message text, unchanged, as a long toast on the activity reached through the
 * task's owner chain.
 */
package unnamed;

import android.widget.Toast;

/** Shows the server's answer to the password change. */
final class ShowMessageRunnable implements Runnable {
	private PasswordSubmitTask task;
	private String message;

	ShowMessageRunnable(PasswordSubmitTask task, String message) {
		this.task = task;
		this.message = message;
	}

	public void run() {
		Toast.makeText(this.task.owner.owner.activity, this.message, Toast.LENGTH_LONG).show();
	}
}

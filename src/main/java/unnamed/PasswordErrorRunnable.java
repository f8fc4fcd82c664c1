/*
 * Shows a long toast on the activity reached through the task's owner chain: the
 * account_request_failed text followed directly by the exception's message.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1704488.R;

/** Tells that the password change request could not be made. */
final class PasswordErrorRunnable implements Runnable {
	private PasswordSubmitTask task;
	private Exception error;

	PasswordErrorRunnable(PasswordSubmitTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public void run() {
		// With no separator added, the resource text should end with its own spacing or
		// punctuation.
		Toast.makeText(this.task.owner.owner.activity, this.task.owner.owner.activity.getString(R.string.account_request_failed) + this.error.getMessage(), Toast.LENGTH_LONG).show();
	}
}

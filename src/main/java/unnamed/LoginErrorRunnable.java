/*
 * Shows a long toast about a login request that threw, on the activity of the login listener's
 * layout.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1704488.R;

/** Tells that the login request could not be made. */
final class LoginErrorRunnable implements Runnable {
	private LoginRequestTask task;
	private Exception error;

	LoginErrorRunnable(LoginRequestTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public void run() {
		// The exception message is appended directly, with no separator.
		Toast.makeText(this.task.listener.layout.activity, this.task.listener.layout.activity.getString(R.string.account_request_failed) + this.error.getMessage(), Toast.LENGTH_LONG).show();
	}
}

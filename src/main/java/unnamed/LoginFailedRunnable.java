/*
 * Puts the refusal message from the login reply's status into a long toast on the activity of the
 * login listener's layout.
 */
package unnamed;

import android.widget.Toast;

/** Shows the server's reason for refusing the login. */
final class LoginFailedRunnable implements Runnable {
	private LoginRequestTask task;
	private LoginResult result;

	LoginFailedRunnable(LoginRequestTask task, LoginResult result) {
		this.task = task;
		this.result = result;
	}

	public void run() {
		Toast.makeText(this.task.listener.layout.activity, this.result.status.message, Toast.LENGTH_LONG).show();
	}
}

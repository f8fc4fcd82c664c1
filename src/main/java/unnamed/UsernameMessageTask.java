package unnamed;

import android.widget.Toast;

/** Shows the server's answer to the user name change. */
final class UsernameMessageTask implements Runnable {
	private UsernameChangeTask task;
	private String message;

	UsernameMessageTask(UsernameChangeTask task, String message) {
		this.task = task;
		this.message = message;
	}

	public void run() {
		Toast.makeText(this.task.clickListener.parent.activity, this.message, Toast.LENGTH_LONG).show();
	}
}

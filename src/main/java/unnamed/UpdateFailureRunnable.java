/*
 * Shows the status message from the server's update reply as a long toast, on the host reached
 * through the task's owner and adapter.
 */
package unnamed;

import android.widget.Toast;

/** Shows the server's reason for offering no update. */
final class UpdateFailureRunnable implements Runnable {
	private UpdateCheckTask task;
	private UpdateResult result;

	UpdateFailureRunnable(UpdateCheckTask task, UpdateResult result) {
		this.task = task;
		this.result = result;
	}

	public void run() {
		Toast.makeText(this.task.owner.adapter.host, this.result.status.message, Toast.LENGTH_LONG).show();
	}
}

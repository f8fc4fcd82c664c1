/*
 * Shows a long toast on the update check's host: the request-failed text followed by the
 * exception's message, which string concatenation prints as null when there is none.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1704488.R;

/** Tells that the update check could not be made. */
final class UpdateErrorRunnable implements Runnable {
	private UpdateCheckTask task;
	private Exception error;

	UpdateErrorRunnable(UpdateCheckTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public void run() {
		Toast.makeText(this.task.owner.adapter.host, this.task.owner.adapter.host.getString(R.string.account_request_failed) + this.error.getMessage(), Toast.LENGTH_LONG).show();
	}
}

package unnamed;

import android.widget.Toast;

import cn.ralrotra.client1704488.R;

/** Tells that the user name change request could not be made. */
final class UsernameErrorTask implements Runnable {
	private UsernameChangeTask task;
	private Exception error;

	UsernameErrorTask(UsernameChangeTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public void run() {
		Toast.makeText(this.task.clickListener.parent.activity, this.task.clickListener.parent.activity.getString(R.string.account_request_failed) + this.error.getMessage(), Toast.LENGTH_LONG).show();
	}
}

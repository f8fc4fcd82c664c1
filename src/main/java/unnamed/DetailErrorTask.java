package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.R;

/**
 * Loading a product page failed with an exception: tells why, Retry loads it again (CommodityRetryClickListener),
 * Exit closes the page.
 */
final class DetailErrorTask implements Runnable, DialogInterface.OnClickListener {
	final DetailLoadTask task;
	private Exception error;

	DetailErrorTask(DetailLoadTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public final void run() {
		new AlertDialog.Builder(this.task.activity).setTitle(R.string.alert)
				.setMessage(String.valueOf(this.error.getMessage())).setPositiveButton(R.string.Retry, new CommodityRetryClickListener(this))
				.setNegativeButton(R.string.Exit, this).show();
	}

	/** Exit. */
	public final void onClick(DialogInterface dialog, int which) {
		this.task.activity.finish();
	}
}

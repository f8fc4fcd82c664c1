package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

/**
 * The server refused a person page: ends the load and lists the offered actions, Retry and Close
 * (PersonDetailChoiceClickListener).
 */
final class StatusMessageRunnable implements Runnable {
	private PersonDetailLoader loader;
	private ApiResult result;

	StatusMessageRunnable(PersonDetailLoader loader, ApiResult result) {
		this.loader = loader;
		this.result = result;
	}

	public final void run() {
		PersonDetailPageActivity.setLoading(this.loader.activity, false);
		// The title shows the status text; set here, on the UI thread, not on the loading thread.
		this.loader.activity.setTitle(this.result.message);
		PersonDetailPageActivity.getProgressDialog(this.loader.activity).dismiss();
		CharSequence[] labels = DetailMessageTask.labels(this.loader.activity, this.result);
		new AlertDialog.Builder(this.loader.activity).setTitle(this.result.message)
				.setItems(labels, new PersonDetailChoiceClickListener(this.loader.activity, this.result, labels)).show();
	}
}

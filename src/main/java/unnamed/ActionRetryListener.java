package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.ActionActivity;

/**
 * Buttons of the dialog a failed form load shows: the positive one loads the form again, the
 * other closes the screen.
 */
final class ActionRetryListener implements DialogInterface.OnClickListener {
	private final ActionActivity activity;

	ActionRetryListener(ActionActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			this.activity.progressDialog.show();
			new Thread(ActionActivity.getLoadTask(this.activity)).start();
		} else {
			this.activity.finish();
		}
	}
}

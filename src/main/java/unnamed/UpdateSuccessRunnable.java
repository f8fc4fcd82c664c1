package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client1704488.R;

/**
 * Offers the newer version the server named; its download button opens the download link.
 */
final class UpdateSuccessRunnable implements Runnable, DialogInterface.OnClickListener {
	private UpdateCheckTask task;
	private String message;
	private String downloadUrl;

	UpdateSuccessRunnable(UpdateCheckTask task, String message, String downloadUrl) {
		this.task = task;
		this.message = message;
		this.downloadUrl = downloadUrl;
	}

	public void run() {
		new AlertDialog.Builder(this.task.owner.adapter.host).setTitle(R.string.update).setMessage(this.message)
				.setPositiveButton(R.string.update_download, this).setNegativeButton(R.string.cancel, null).show();
	}

	/** The download button: the link is opened by whatever handles it (the browser). */
	public void onClick(DialogInterface dialog, int which) {
		this.task.owner.adapter.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.downloadUrl)));
	}
}

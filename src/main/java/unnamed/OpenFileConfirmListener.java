package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Yes of the "use this file" question: the file list returns the file's absolute path to its
 * caller (extra "FilePath", RESULT_OK) and closes.
 */
final class OpenFileConfirmListener implements DialogInterface.OnClickListener {
	private final FileItemClickListener owner;
	private final String path;

	OpenFileConfirmListener(FileItemClickListener owner, String path) {
		this.owner = owner;
		this.path = path;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent data = new Intent();
		data.putExtra("FilePath", this.path);
		this.owner.adapter.activity.setResult(Activity.RESULT_OK, data);
		this.owner.adapter.activity.finish();
	}
}

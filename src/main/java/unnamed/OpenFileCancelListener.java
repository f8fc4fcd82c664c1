package unnamed;

import android.content.DialogInterface;

/**
 * No of the "use this file" question: the list stays; the dialog closes itself.
 */
final class OpenFileCancelListener implements DialogInterface.OnClickListener {
	OpenFileCancelListener(FileItemClickListener owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}

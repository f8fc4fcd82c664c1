package unnamed;

import android.content.DialogInterface;

/**
 * Cancel of the download question: nothing is downloaded; the dialog closes itself.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
	DownloadCancelListener(DownloadConfirmListener owner) {
	}

	DownloadCancelListener(DownloadStartListener owner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}

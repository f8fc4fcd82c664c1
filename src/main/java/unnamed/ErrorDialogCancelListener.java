package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the shake error dialog: closes the dialog, the shake screen stays.
 */
final class ErrorDialogCancelListener implements DialogInterface.OnClickListener {
	ErrorDialogCancelListener(ErrorDialogTask task) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

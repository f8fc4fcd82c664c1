package unnamed;

import android.content.DialogInterface;

/** The login prompt's "cancel": nothing is opened; the dialog closes. */
final class LoginPromptCancelListener implements DialogInterface.OnClickListener {
	LoginPromptCancelListener(LogoutClickListener owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

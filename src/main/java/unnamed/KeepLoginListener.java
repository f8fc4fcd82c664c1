package unnamed;

import android.content.DialogInterface;

/** The logout dialog's "no": the login is kept; the dialog closes. */
final class KeepLoginListener implements DialogInterface.OnClickListener {
	KeepLoginListener(LogoutClickListener owner) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

/*
 * Dialog button handler that only closes the AlarmAlert screen without opening anything.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.AlarmAlert;

public final class AlarmDismissListener implements DialogInterface.OnClickListener {
	private AlarmAlert alert;

	public AlarmDismissListener(AlarmAlert alert) {
		this.alert = alert;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		alert.finish();
	}
}

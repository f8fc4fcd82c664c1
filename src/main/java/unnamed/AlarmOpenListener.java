/*
 * Dialog button handler that opens the main screen with the notice's ids, last id, content text
 * and type as extras, then closes the alert.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client1704488.AlarmAlert;
import cn.ralrotra.client1704488.main;

public final class AlarmOpenListener implements DialogInterface.OnClickListener {
	private AlarmAlert alert;
	private NewContentInfo notice;

	public AlarmOpenListener(AlarmAlert alert, NewContentInfo notice) {
		this.alert = alert;
		this.notice = notice;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(alert, main.class);
		// Starts the main screen in a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle bundle = new Bundle();
		bundle.putInt("SCID", notice.scid);
		bundle.putInt("SoftID", notice.softId);
		bundle.putLong("NewLastID", notice.newLastId);
		bundle.putString("NewContent", notice.newContent);
		bundle.putInt("ZhuiType", notice.zhuiType);
		bundle.putInt("ZhuiID", notice.zhuiId);
		intent.putExtras(bundle);
		alert.startActivity(intent);
		// Finishing after the start keeps the alert from staying behind the opened screen.
		alert.finish();
	}
}

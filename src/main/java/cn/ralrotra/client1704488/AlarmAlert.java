package cn.ralrotra.client1704488;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.NewContentInfo;

/**
 * Opened from the new-content notification: shows the new content's text and offers to open it
 * in main (with the notice's extras) or to dismiss it.
 */
public class AlarmAlert extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		NewContentInfo info = new NewContentInfo();
		info.scid = extras.getInt("SCID");
		info.softId = extras.getInt("SoftID");
		info.newLastId = extras.getLong("NewLastID");
		info.newContent = extras.getString("NewContent");
		info.zhuiType = extras.getInt("ZhuiType");
		info.zhuiId = extras.getInt("ZhuiID");
		new AlertDialog.Builder(this).setTitle(getString(R.string.app_name) + getString(R.string.app_update))
				.setMessage(info.newContent).setCancelable(false)
				.setPositiveButton(R.string.alarm_open, new AlarmOpenListener(this, info))
				.setNegativeButton(R.string.alarm_dismiss, new AlarmDismissListener(this)).show();
	}
}

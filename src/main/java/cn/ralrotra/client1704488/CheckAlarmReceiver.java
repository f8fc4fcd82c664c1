package cn.ralrotra.client1704488;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NewContentCheckThread;

/**
 * Woken by CheckNewService's alarm: runs one new-content check. totalNewCount adds up the new
 * items notified since the user last opened a list, which sets it back to 0.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	public static int totalNewCount = 0;
	public NotificationManager notificationManager;

	public void onReceive(Context context, Intent intent) {
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		new NewContentCheckThread(this, context.getApplicationContext()).start();
	}
}

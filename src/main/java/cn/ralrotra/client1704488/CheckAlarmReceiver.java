package cn.ralrotra.client1704488;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import unnamed.NewContentCheckThread;

/**
 * Woken by CheckNewService's alarm: runs one new-content check. totalNewCount adds up the new
 * items notified since the user last opened a list, which sets it back to 0.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
	public static int totalNewCount = 0;
	public NotificationManager notificationManager;

	public void onReceive(Context context, Intent intent) {
		// Checks run only inside the notice hours (settings "starttime" until "endtime").
		SharedPreferences settings = context.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE);
		int start = Integer.parseInt(settings.getString("starttime", "8"));
		int end = Integer.parseInt(settings.getString("endtime", "22"));
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		if (start <= end ? hour < start || hour >= end : hour < start && hour >= end)
			return;
		this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		new NewContentCheckThread(this, context.getApplicationContext()).start();
	}
}

/*
 * Starting the service schedules a repeating wake-up alarm whose broadcast reaches
 * CheckAlarmReceiver, and destroying it cancels that alarm. Both steps build the broadcast through
 * checkIntent, so the cancel matches the alarm that was set.
 */
package cn.ralrotra.client1704488;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import unnamed.CheckNewServiceBinder;

/**
 * Background check for new content ("http" mode): while it runs, an alarm wakes
 * CheckAlarmReceiver every "interval" minutes (setting, default 30), starting now.
 */
public class CheckNewService extends Service {

	public IBinder onBind(Intent intent) {
		return new CheckNewServiceBinder(this);
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		String interval = getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).getString("interval", "30");
		// Minutes become milliseconds, so the default "30" gives 30 × 60000 = 1,800,000 ms; a
		// non-numeric setting throws NumberFormatException here.
		long intervalMillis = Long.parseLong(interval) * 60000L;
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), intervalMillis, checkIntent());
		return START_STICKY;
	}

	public void onDestroy() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(checkIntent());
		super.onDestroy();
	}

	private PendingIntent checkIntent() {
		// Each call yields an equal PendingIntent (same request code and target), so a later start
		// replaces the earlier alarm instead of adding one.
		return PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), 0);
	}
}

/*
 * Background thread that asks the server whether new content has appeared since the last seen id.
 * The id is kept in the app preferences and advanced after each successful answer. When the server
 * reports a non-zero count, the count is added to CheckAlarmReceiver's static total and a
 * notification is posted. Its tap intent carries the new content details to AlarmAlert. Every
 * failure is only logged.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client1704488.AlarmAlert;
import cn.ralrotra.client1704488.CheckAlarmReceiver;
import cn.ralrotra.client1704488.R;

public final class NewContentCheckThread extends Thread {
    private CheckAlarmReceiver receiver;
    private Context context;

    public NewContentCheckThread(CheckAlarmReceiver alarmreceiver, Context appContext) {
        super();
        receiver = alarmreceiver;
        context = appContext;
    }

    @Override
    public final void run() {
        try {
        	ApiClient.log("CheckNewService", "Checking new content...");
            // vibrate defaults to false and lastID to "0", so the first check asks for everything
            // after id 0.
            SharedPreferences sharedpreferences = context.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE);
            boolean vibrate = sharedpreferences.getBoolean("vibrate", false);
            String lastId = sharedpreferences.getString("lastID", "0");
            String url = ServerConfig.getBaseUrl(context, "")
                    + "/content/NewCheck."
                    + ServerConfig.pageExtension
                    + "?ZID=0&LastID="
                    + lastId
                    + ServerConfig.getCommonParams(context);
            NewCheckResult newCheckResult = new NewCheckResult(
                    HttpHelper.request(context, url, 0, false, true));
            NewContentInfo newContentInfo = new NewContentInfo();
            newContentInfo.newContent = newCheckResult.content;
            // The lastId from the response is parsed before the success check. An empty or
            // non-numeric value throws here, so only the catch's log line follows, with no
            // preference update or notification.
            newContentInfo.newLastId = Long.parseLong(newCheckResult.lastId);
            newContentInfo.zhuiType = newCheckResult.zhuiType;
            newContentInfo.zhuiId = newCheckResult.zhuiId;
            ApiClient.log("CheckNewService",
            		"OK,LastID:"
                    + newCheckResult.lastId + ",newCount:"
                    + newCheckResult.newCount);
            // A failed status leaves the stored id and the notification untouched.
            if (newCheckResult.result.success) {
                // Remember the newest content id for the next check
                if (!newCheckResult.lastId.equals("0")
                        && !newCheckResult.lastId.equals("")) {
                    lastId = newCheckResult.lastId;
                    SharedPreferences.Editor editor = sharedpreferences
                            .edit();
                    editor.putString("lastID", lastId);
                    // commit writes synchronously, which is acceptable on this background thread.
                    editor.commit();
                }
                int newCount = newCheckResult.newCount;
                ApiClient.log("CheckNewService", "OK,LastID:"
                		+ lastId + ",newCount:" + newCount);
                // A zero count changes nothing beyond the stored id.
                if (newCount != 0) {
                    // The static total grows on every run that finds content. Example: counts of 3
                    // and then 2 leave it at 5 plus any earlier value.
                    CheckAlarmReceiver.totalNewCount = newCount
                            + CheckAlarmReceiver.totalNewCount;
                    String tickerText = context.getString(R.string.app_update);
                    String title = context.getString(R.string.app_name)
                            + context.getString(R.string.app_update)
                            + context.getString(R.string.hint);
                    String content = newCheckResult.content;
                    long when = System.currentTimeMillis();
                    Intent intent = new Intent(context, AlarmAlert.class);
                    Bundle bundle = new Bundle();
                    // scid and softId are not assigned in this method, so whatever NewContentInfo
                    // holds for them is sent.
                    bundle.putInt("SCID", newContentInfo.scid);
                    bundle.putInt("SoftID", newContentInfo.softId);
                    bundle.putLong("NewLastID", newContentInfo.newLastId);
                    bundle.putString("NewContent", newContentInfo.newContent);
                    bundle.putInt("ZhuiType", newContentInfo.zhuiType);
                    bundle.putInt("ZhuiID", newContentInfo.zhuiId);
                    intent.putExtras(bundle);
                    // Request code 0 and flags 0 mean later notifications reuse a matching pending
                    // intent for AlarmAlert.
                    PendingIntent pendingintent = PendingIntent.getActivity(
                            context, 0, intent, 0);
                    Notification notification = new Notification(
                            R.drawable.icon, tickerText, when);
                    // Sound is always added; vibration is added only when the vibrate preference
                    // is on.
                    notification.defaults = ((notification.defaults) | Notification.DEFAULT_SOUND);
                    if (vibrate)
                        notification.defaults = ((notification.defaults) | Notification.DEFAULT_VIBRATE);
                    // The notification disappears from the bar once the user taps it.
                    notification.flags = ((notification.flags) | Notification.FLAG_AUTO_CANCEL);
                    notification.setLatestEventInfo(context, title, content,
                            pendingintent);
                    ApiClient.log("CheckNewService", "Ready notify:" + newCount);
                    // The fixed id 1 makes each new notification replace the one already shown.
                    receiver.notificationManager.notify(1, notification);
                }
            }
        } catch (Exception e) {
            ApiClient.log("CheckNewService",
                    "error2:" + e.getMessage());
        }
    }
}

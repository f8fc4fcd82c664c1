/*
 * Robolectric tests drive the channel list (ZIDManage), the new-content check and its alert, the
 * shake screen, the payment list and the scan action against one stub server that the whole class
 * shares. Many steps load or answer off the main thread, so each test waits on a condition with
 * TestSupport.waitFor before it asserts. Some tests edit the server's live "other" data to provoke
 * an error and put it back in finally, so later tests see the normal answers. Every test starts as
 * a guest because of guest(), and unpaid() clears the payment answer when each test ends.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import billing.SecurePayService;
import stubserver.StubServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ServerConfig;
import unnamed.ZIDItem;

/** Tests of the channels, new-content check and alert, shake, payment list and scanner. */
@RunWith(RobolectricTestRunner.class)
public class OtherTest
{
  /**
   * Starts the stub server once for the class; data("other") then serves as the answer source for
   * all tests below.
   */
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  @Before
  public void guest()
  {
    // An empty login string makes the user a guest; the subscription test reads the guest's list
    // under the key "" for this reason.
    ServerConfig.loginString = "";
  }

  @After
  public void unpaid()
  {
    // Clears the canned payment result, so a later test gets the default answer, which the unpaid
    // test expects as a cancelled payment.
    SecurePayService.setAnswer(null);
  }

  /**
   * Waits until the adapter exists and holds at least one row, because the list fills in after a
   * server call; a failure page also counts as one row.
   */
  private static ListAdapter loadedList(final ZIDManage manage) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return manage.listView.getAdapter() != null && manage.listView.getAdapter().getCount() > 0; }
    });
    return manage.listView.getAdapter();
  }

  private static View row(ZIDManage manage, int position)
  {
    // A null convertView gives a fresh row, so no state carries over from an earlier row; clicks
    // on it still reach the activity through the adapter's listeners.
    return manage.listView.getAdapter().getView(position, null, manage.listView);
  }

  private static String title(View row)
  {
    return ((TextView) row.findViewById(R.id.zid_title)).getText().toString();
  }

  @Test
  public void channelsLoadWithIconsAndLoadMoreAppendsTheNextPage() throws Exception
  {
    final ZIDManage manage = Robolectric.buildActivity(ZIDManage.class).setup().get();
    ListAdapter adapter = loadedList(manage);
    // Page 1: 4 channels and the "load more" row.
    assertEquals(5, adapter.getCount());
    final View first = row(manage, 0);
    assertEquals("City news", title(first));
    assertEquals("Unsubscribe", ((Button) first.findViewById(R.id.zid_button)).getText().toString());
    assertEquals("Subscribe", ((Button) row(manage, 1).findViewById(R.id.zid_button)).getText().toString());
    // The channel icon arrives after the row is built, so the test waits until the drawable is
    // set.
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return ((ImageView) first.findViewById(R.id.zid_icon)).getDrawable() != null; }
    });
    // While a page loads, the "load more" row in a channel's view shows only the loading text,
    // and a tap opens nothing.
    manage.loading = true;
    // Passing row 0's view as convertView checks reuse: a view that was a channel must hide its
    // title and button once it becomes the loading row.
    View loadingRow = manage.listView.getAdapter().getView(4, row(manage, 0), manage.listView);
    assertEquals(View.GONE, loadingRow.findViewById(R.id.zid_title).getVisibility());
    assertEquals(View.GONE, loadingRow.findViewById(R.id.zid_button).getVisibility());
    assertEquals(View.VISIBLE, loadingRow.findViewById(R.id.zid_loading).getVisibility());
    loadingRow.performClick();
    assertEquals(null, shadowOf(manage).getNextStartedActivity());
    // Clears the flag again so that the tap below starts the next page instead of being ignored.
    manage.loading = false;
    View more = row(manage, 4);
    assertEquals("Load more", title(more));
    assertEquals(View.GONE, more.findViewById(R.id.zid_button).getVisibility());
    more.performClick();
    // Six rows after page 2: position 4, the former load-more row, is now a channel and Weather is
    // at 5.
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return manage.listView.getAdapter().getCount() == 6; }
    });
    assertEquals("Weather", title(row(manage, 5)));
    // The channel that takes over the "load more" row's view shows its icon again.
    View reused = manage.listView.getAdapter().getView(4, more, manage.listView);
    assertEquals(View.VISIBLE, reused.findViewById(R.id.zid_icon).getVisibility());
  }

  @Test
  public void aServerFailureShowsItsMessageInTheList() throws Exception
  {
    // These are the live objects the server answers from, so putting a value here changes its next
    // answer.
    org.json.JSONObject data = StubServer.ensureStarted().data("other");
    int pageSize = data.getInt("pageSize");
    // A page size of 0 makes the server fail; the finally restores the old size for the other
    // tests.
    data.put("pageSize", 0);
    try
    {
      ZIDManage manage = Robolectric.buildActivity(ZIDManage.class).setup().get();
      ListAdapter adapter = loadedList(manage);
      // The failure shows as one message row, and the loading flag ends false, so a later load is
      // not blocked.
      assertEquals(1, adapter.getCount());
      assertTrue(((TextView) row(manage, 0).findViewById(R.id.message_text)).getText().toString().startsWith("server error"));
      assertFalse(manage.loading);
    }
    finally
    {
      data.put("pageSize", pageSize);
    }
  }

  @Test
  public void subscribeAndUnsubscribeChangeTheServerAndTheButton() throws Exception
  {
    ZIDManage manage = Robolectric.buildActivity(ZIDManage.class).setup().get();
    loadedList(manage);
    // Row 1 is Sports (channel 202), which the guest has not subscribed to, so its button starts
    // as "Subscribe".
    Button button = (Button) row(manage, 1).findViewById(R.id.zid_button);
    // The guest's subscription list on the server, read live, so each check below sees the
    // server's current state.
    JSONArray guest = StubServer.ensureStarted().data("other").getJSONObject("subscriptions").getJSONArray("");
    button.performClick();
    assertEquals("Subscribed to Sports", ShadowToast.getTextOfLatestToast());
    assertEquals("Unsubscribe", button.getText().toString());
    assertTrue(guest.toString().contains("202"));
    // The activity records the change in dataChanged.
    assertTrue(manage.dataChanged);
    button.performClick();
    assertEquals("Unsubscribed from Sports", ShadowToast.getTextOfLatestToast());
    assertEquals("Subscribe", button.getText().toString());
    assertFalse(guest.toString().contains("202"));
    // A change the server refuses leaves the button as it was.
    guest.put(202);
    // The server already holds 202 while the button says "Subscribe", so the server refuses and
    // the button stays as it is.
    button.performClick();
    assertEquals("Already subscribed to Sports", ShadowToast.getTextOfLatestToast());
    assertEquals("Subscribe", button.getText().toString());
    // Removes the 202 added above so the shared server data is as it was.
    guest.remove(guest.length() - 1);
  }

  @Test
  public void openingAChannelStartsItsActionOrTheGroup() throws Exception
  {
    ZIDManage manage = Robolectric.buildActivity(ZIDManage.class).setup().get();
    loadedList(manage);
    // Sports has two actions, so it opens the tab group with the whole channel; row 0 has one
    // action and starts it directly.
    row(manage, 1).performClick();
    Intent group = shadowOf(manage).getNextStartedActivity();
    assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
    assertEquals(2, ((ZIDItem) group.getSerializableExtra("zidinfo")).actionItems.size());
    row(manage, 0).performClick();
    Intent single = shadowOf(manage).getNextStartedActivity();
    assertEquals(2011, ((ActionItem) single.getSerializableExtra("ActionItem")).actionId);
    // A channel without actions opens nothing.
    row(manage, 3).performClick();
    assertEquals(null, shadowOf(manage).getNextStartedActivity());
  }

  @Test
  public void newContentCheckNotifiesAndTheAlertOpensMain() throws Exception
  {
    final Context context = RuntimeEnvironment.getApplication();
    // lastID 3 marks the newest content already seen, and interval "15" is in minutes.
    context.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit().putString("lastID", "3")
        .putString("interval", "15").commit();
    Robolectric.buildService(CheckNewService.class).create().startCommand(0, 1);
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
        .getNextScheduledAlarm();
    // 15 minutes gives 15 × 60000 = 900000 ms between checks.
    assertEquals(15 * 60000L, alarm.interval);
    // The alarm wakes CheckAlarmReceiver; the test sends this intent itself to run a check at
    // once.
    Intent wake = shadowOf(alarm.operation).getSavedIntent();
    assertEquals(CheckAlarmReceiver.class.getName(), wake.getComponent().getClassName());
    final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Outside the notice hours a check posts nothing; inside them the notice comes.
    int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
    // The window runs from hour+2 to hour+3 modulo 24 (at 23 it is 1 to 2), so it never contains
    // the current hour.
    context.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit()
        .putString("starttime", String.valueOf((hour + 2) % 24)).putString("endtime", String.valueOf((hour + 3) % 24)).commit();
    new CheckAlarmReceiver().onReceive(context, wake);
    // An absent notice can't be awaited, so the test sleeps and then drains the main looper before
    // it checks.
    Thread.sleep(1000);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(null, shadowOf(manager).getNotification(1));
    // The window now runs from the current hour to hour+2, so the check may post its notice.
    context.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit()
        .putString("starttime", String.valueOf(hour)).putString("endtime", String.valueOf((hour + 2) % 24)).commit();
    new CheckAlarmReceiver().onReceive(context, wake);
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return shadowOf(manager).getNotification(1) != null; }
    });
    // The check moved lastID from 3 to 5, the newest content id that the server sent.
    assertEquals("5", context.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).getString("lastID", ""));
    Notification notice = shadowOf(manager).getNotification(1);
    Intent alertIntent = shadowOf(notice.contentIntent).getSavedIntent();
    assertEquals(AlarmAlert.class.getName(), alertIntent.getComponent().getClassName());
    // The notice's intent opens AlarmAlert, which shows the new content as a dialog.
    AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, alertIntent).setup().get();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Weather: sunny all week", shadowOf(dialog).getMessage().toString());
    // The positive button closes the alert and opens main at channel 206, with 5 as the new last
    // id.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    final AlarmAlert shown = alert;
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return shown.isFinishing(); }
    });
    Intent opened = shadowOf(alert).getNextStartedActivity();
    assertEquals(main.class.getName(), opened.getComponent().getClassName());
    assertEquals(206, opened.getIntExtra("ZhuiID", 0));
    assertEquals(5L, opened.getLongExtra("NewLastID", 0));
  }

  @Test
  public void shakePlaysVibratesAndShowsTheServersResult() throws Exception
  {
    ActionItem item = new ActionItem();
    item.type = 1;
    item.uiControl = 12;
    item.title = "Shake";
    Context context = RuntimeEnvironment.getApplication();
    // Vibration is a preference; it is set on so that the assert on the vibrator can hold.
    context.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).edit().putBoolean("vibrate", true).commit();
    final CShakeActivity shake = Robolectric.buildActivity(CShakeActivity.class,
        new Intent(context, CShakeActivity.class).putExtra("ActionItem", item)).setup().get();
    Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    // Two accelerometer readings 0.1 s apart (timestamps in ns): first at rest with gravity on z,
    // then a jump to 30, 30, 0, which the listener takes as a shake.
    CShakeActivity.getShakeListener(shake).onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
        .setTimestamp(1000000000L).setValues(new float[] { 0, 0, 9.8f }).build());
    CShakeActivity.getShakeListener(shake).onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
        .setTimestamp(1100000000L).setValues(new float[] { 30, 30, 0 }).build());
    assertTrue(shadowOf(CShakeActivity.getSoundHelper(shake).soundPool).wasResourcePlayed(R.raw.shake_sound));
    assertTrue(shadowOf((Vibrator) shake.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return CShakeActivity.getResultPanel(shake).getVisibility() == View.VISIBLE; }
    });
    String found = ((TextView) shake.findViewById(R.id.shake_result_title)).getText().toString();
    // The result may be any of the server's shakeResults, so the test checks only that the title
    // is one of them.
    assertTrue(found, StubServer.ensureStarted().data("other").getJSONArray("shakeResults").toString().contains("\"" + found + "\""));
    // The close button hides the result panel again.
    shake.findViewById(R.id.shake_close).performClick();
    assertEquals(View.GONE, CShakeActivity.getResultPanel(shake).getVisibility());
  }

  /** Opens the payment list of action 77 in channel 201 and returns its only row, the pay type. */
  private static View payRow() throws Exception
  {
    // The action is built by hand; its zid 201 shows up later in the order info.
    ActionItem item = new ActionItem();
    item.type = 15;
    item.uiControl = 2;
    item.actionId = 77;
    item.zid = 201;
    Context context = RuntimeEnvironment.getApplication();
    PaylistActivity activity = Robolectric.buildActivity(PaylistActivity.class,
        new Intent(context, PaylistActivity.class).putExtra("ActionItem", item)).setup().get();
    // The payment list is the first child of the activity's mainview.
    ListView list = (ListView) activity.mainview.getChildAt(0);
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("Online payment", ((TextView) row.findViewById(R.id.label)).getText().toString());
    return row;
  }

  private PaylistActivity pay() throws Exception
  {
    View row = payRow();
    // Records the dialog shown before the tap, so the wait notices only a new one.
    final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
    row.performClick();
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call()
      {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog and shows while the order is prepared, so it must not
        // end the wait.
        return latest != before && !(latest instanceof ProgressDialog);
      }
    });
    // The row's context is the payment activity itself.
    return (PaylistActivity) row.getContext();
  }

  @Test
  public void paymentIsHandedToTheServiceWhichAnswersUnpaid() throws Exception
  {
    PaylistActivity activity = pay();
    // With no canned answer the service reports a cancelled payment, so the order stays unpaid.
    assertEquals("Not paid: the payment was cancelled.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // The order info sent to the service carries the channel id from item.zid.
    assertTrue(PaylistActivity.getPayResult(activity).orderInfo.contains("zid=\"201\""));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void aRefusedOrderEndsTheProgressAndShowsWhy() throws Exception
  {
    org.json.JSONObject data = StubServer.ensureStarted().data("other");
    JSONArray payTypes = data.getJSONArray("payTypes");
    // With no pay types on the server the order for type 1 is refused.
    data.put("payTypes", new JSONArray());
    try
    {
      payRow().performClick();
      TestSupport.waitFor(new Callable<Boolean>() {
        public Boolean call() { return "Pay type 1 is not offered".equals(ShadowToast.getTextOfLatestToast()); }
      });
      // The refusal must also dismiss the progress dialog, which is still the latest dialog.
      assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
    finally
    {
      data.put("payTypes", payTypes);
    }
  }

  @Test
  public void aPaymentReportedDoneWithoutAValidSignatureIsRefused() throws Exception
  {
    // The result claims status 9000 but carries a signature that does not verify; the second
    // answer has no signature at all, and both are refused.
    SecurePayService.setAnswer("resultStatus={9000};memo={};result={out_trade_no=\"1\"&sign_type=\"RSA\"&sign=\"AAAA\"}");
    PaylistActivity activity = pay();
    assertEquals("The payment result's signature is not valid.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertFalse(activity.isFinishing());
    SecurePayService.setAnswer("resultStatus={9000};memo={};result={}");
    activity = pay();
    assertEquals("The payment result's signature is not valid.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void scanOpensTheScanner() throws Exception
  {
    // A bare Activity is the caller, since startAction only needs a screen to start from.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    ActionItem item = new ActionItem();
    item.type = 103;
    ActionLauncher.startAction(caller, item);
    // The scanner is started for a result, so it appears in the queue of screens started for a
    // result.
    Intent scan = shadowOf(caller).getNextStartedActivityForResult().intent;
    assertEquals("com.google.zxing.client.android.CaptureActivity", scan.getComponent().getClassName());
  }
}

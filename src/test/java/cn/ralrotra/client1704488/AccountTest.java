/*
 * Exercises the account screens under Robolectric against StubServer, which is started once for
 * the class and whose "account" data holds the users and the latest version. Each test builds an
 * activity, types into its fields and clicks. Replies come back on worker threads, so helpers poll
 * through TestSupport.waitFor until the activity finishes or a given toast appears. Checks then
 * read the "login" preferences, ServerConfig.loginString and the server's own user records.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ServerConfig;

/** Tests of the account screens: log in, register, user info and log out, changes, settings, update. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest
{
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  @Before
  public void loggedOut()
  {
    // The static login string lives for the whole JVM, so it is cleared before each test to keep
    // one test's login from leaking into the next.
    ServerConfig.loginString = null;
  }

  private static SharedPreferences login()
  {
    return RuntimeEnvironment.getApplication().getSharedPreferences("login", Context.MODE_PRIVATE);
  }

  private static void idle()
  {
    // Runs every task already queued on the main looper, so UI work posted by a click or a worker
    // thread takes effect before the next assertion.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  private static void type(Activity activity, int id, String text)
  {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static void waitFinished(final Activity activity) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return activity.isFinishing(); }
    });
  }

  private static void waitToast(final String text) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return text.equals(ShadowToast.getTextOfLatestToast()); }
    });
  }

  /** A user kept by the stand-in server, under a name no other test uses. */
  private static String newUser(String password) throws Exception
  {
    // nanoTime keeps each name unique, so tests that change a password or rename work on their own
    // user and leave demo as it is.
    String name = "u" + System.nanoTime();
    StubServer.ensureStarted().data("account").getJSONArray("users")
        .put(new JSONObject().put("name", name).put("password", password));
    return name;
  }

  private static JSONObject serverUser(String name) throws Exception
  {
    // Returns the live record from the server's data, or null when no user has that name; the
    // rename test relies on this to show the new name exists.
    JSONArray users = StubServer.ensureStarted().data("account").getJSONArray("users");
    for (int i = 0; i < users.length(); i++)
      if (users.getJSONObject(i).getString("name").equals(name))
        return users.getJSONObject(i);
    return null;
  }

  private static void logIn(String name, String password) throws Exception
  {
    // Logs in through the real screen, so the preferences and ServerConfig hold a login string for
    // the screens opened afterwards.
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(activity, R.id.username, name);
    type(activity, R.id.password, password);
    activity.findViewById(R.id.btn_submit).performClick();
    waitFinished(activity);
  }

  @Test
  public void logInSavesLoginOrShowsTheServersMessage() throws Exception
  {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    type(activity, R.id.username, "demo");
    activity.findViewById(R.id.btn_submit).performClick();
    // With no password there is nothing to wait for, so a fixed sleep and an idle show that the
    // click neither toasts nor finishes.
    Thread.sleep(300);
    idle();
    assertFalse(activity.isFinishing());
    assertEquals(null, ShadowToast.getTextOfLatestToast());

    type(activity, R.id.password, "wrong");
    activity.findViewById(R.id.btn_submit).performClick();
    waitToast("Wrong user name or password");
    assertFalse(activity.isFinishing());

    type(activity, R.id.password, "demo123");
    activity.findViewById(R.id.btn_submit).performClick();
    waitFinished(activity);
    assertEquals("demo", login().getString("username", ""));
    assertTrue(login().getString("loginstr", "").length() > 0);
    // The login string is kept in two places, the preferences and ServerConfig, and both must hold
    // the same value.
    assertEquals(login().getString("loginstr", ""), ServerConfig.loginString);
  }

  @Test
  public void registerKeepsTheUserAndLogsInButRefusesATakenName() throws Exception
  {
    // A fresh name, so only the second half of the test meets a taken name.
    String name = "new" + System.nanoTime();
    RegActivity activity = Robolectric.buildActivity(RegActivity.class).setup().get();
    type(activity, R.id.username, name);
    type(activity, R.id.phone, "555-0100");
    type(activity, R.id.email, "a@example.org");
    type(activity, R.id.password, "secret");
    activity.findViewById(R.id.submit).performClick();
    waitFinished(activity);
    assertEquals(name, login().getString("username", ""));
    assertTrue(login().getString("loginstr", "").length() > 0);
    // Each field reaches the server under its own name.
    JSONObject user = serverUser(name);
    assertEquals("secret", user.getString("password"));
    assertEquals("555-0100", user.getString("phone"));
    assertEquals("a@example.org", user.getString("email"));

    // Cleared so that the empty loginstr checked below can only mean the refused registration
    // saved nothing.
    login().edit().clear().commit();
    RegActivity taken = Robolectric.buildActivity(RegActivity.class).setup().get();
    type(taken, R.id.username, "demo");
    type(taken, R.id.password, "other");
    taken.findViewById(R.id.submit).performClick();
    // A refusal gives no state to poll for, so the test waits a fixed second before checking.
    Thread.sleep(1000);
    idle();
    assertFalse(taken.isFinishing());
    assertEquals("", login().getString("loginstr", ""));
    // demo keeps its password, so registering a taken name does not overwrite the existing user.
    assertEquals("demo123", serverUser("demo").getString("password"));
  }

  @Test
  public void userInfoLogsOutAfterAskingOrOffersLoginAndRegister() throws Exception
  {
    // Seeds the preferences as a logged-in demo user; the screen shows the name taken from them.
    login().edit().putString("loginstr", "abc").putString("username", "demo").commit();
    UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    assertTrue(TestSupport.screenText(activity).contains("User：demo"));
    activity.findViewById(R.id.logout).performClick();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(activity.getString(R.string.logout_warn), Shadows.shadowOf(dialog).getMessage());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // The default "x" shows the key is still present with an empty value rather than removed.
    assertEquals("", login().getString("loginstr", "x"));
    assertEquals("", ServerConfig.loginString);
    assertTrue(activity.isFinishing());

    UserInfoActivity loggedOut = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    TextView button = (TextView) loggedOut.findViewById(R.id.logout);
    // Logged out, the same button reads login and opens a dialog whose neutral button starts
    // registration and whose positive button starts login.
    assertEquals(loggedOut.getString(R.string.login), button.getText().toString());
    button.performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    idle();
    assertEquals(RegActivity.class.getName(),
        Shadows.shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
    loggedOut = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    loggedOut.findViewById(R.id.logout).performClick();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(LoginActivity.class.getName(),
        Shadows.shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void changePasswordAndUserNameAreCheckedByTheServer() throws Exception
  {
    // A user of its own, since this test changes both password and name and other tests log in as
    // demo.
    String name = newUser("old");
    logIn(name, "old");

    ChangePasswordActivity password = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
    type(password, R.id.editText1, "wrong");
    type(password, R.id.editText2, "new");
    // textView1 serves as the submit button on both change screens.
    password.findViewById(R.id.textView1).performClick();
    waitToast("The current password is wrong");
    assertFalse(password.isFinishing());
    type(password, R.id.editText1, "old");
    password.findViewById(R.id.textView1).performClick();
    // The success toast comes before finish, and the server then holds the new password.
    waitToast("Password changed");
    waitFinished(password);
    assertEquals("new", serverUser(name).getString("password"));

    ChangeUsernameActivity rename = Robolectric.buildActivity(ChangeUsernameActivity.class).setup().get();
    // The rename screen takes the current password, now new, in editText1 and the wanted name in
    // editText2.
    type(rename, R.id.editText1, "new");
    type(rename, R.id.editText2, name + "b");
    rename.findViewById(R.id.textView1).performClick();
    waitToast("User name changed to " + name + "b");
    waitFinished(rename);
    // Both the local preferences and the server's records must carry the new name.
    assertEquals(name + "b", login().getString("username", ""));
    assertNotNull(serverUser(name + "b"));
  }

  @Test
  public void manageAccountOpensEachScreen() throws Exception
  {
    ManageAccountActivity activity = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
    ListView list = activity.listView;
    Class<?>[] screens = { ChangeUsernameActivity.class, ChangePasswordActivity.class, LoginActivity.class,
        UserInfoActivity.class };
    int[] labels = { R.string.account_settings_change_username, R.string.account_settings_change_password,
        R.string.account_settings_logout, R.string.account_settings_info };
    // Rows are checked in order: each label matches its row, and clicking the row starts the
    // paired screen; the logout row leads to LoginActivity.
    assertEquals(4, list.getAdapter().getCount());
    for (int i = 0; i < 4; i++)
    {
      assertEquals(activity.getString(labels[i]), list.getAdapter().getItem(i));
      list.performItemClick(null, i, i);
      assertEquals(screens[i].getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test
  public void localSettingsStoreAndSummariseAndRunTheCheckService() throws Exception
  {
    LocalSettingsActivity activity = Robolectric.buildActivity(LocalSettingsActivity.class).setup().get();
    // The default preferences file, named after the package with _preferences appended.
    SharedPreferences settings = activity.getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE);
    Preference notification = activity.findPreference("bgnotification");
    assertEquals(activity.getString(R.string.BackgroundNotifyStopSummary), notification.getSummary());
    // The settings file's TaskType is "http": the check service runs.
    click(activity, "bgnotification");
    assertTrue(settings.getBoolean("bgnotification", false));
    assertEquals(activity.getString(R.string.BackgroundNotifyStartSummary), notification.getSummary());
    // Turning notification on records a start of CheckNewService; the second click below turns it
    // off and records the stop.
    assertEquals(CheckNewService.class.getName(),
        Shadows.shadowOf(activity).getNextStartedService().getComponent().getClassName());
    click(activity, "bgnotification");
    assertFalse(settings.getBoolean("bgnotification", true));
    assertEquals(CheckNewService.class.getName(),
        Shadows.shadowOf(activity).getNextStoppedService().getComponent().getClassName());

    ListPreference interval = (ListPreference) activity.findPreference("interval");
    // The interval summary follows the chosen entry: item 2 stores the value 30 and shows
    // intervalEntries[2].
    assertEquals(activity.intervalEntries[1], interval.getSummary());
    click(activity, "interval");
    Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
    idle();
    assertEquals("30", settings.getString("interval", ""));
    assertEquals(activity.intervalEntries[2], interval.getSummary());

    ListPreference end = (ListPreference) activity.findPreference("endtime");
    // The end time is shown as the stored hour with :00, so picking item 20 stores 20 and shows
    // 20:00.
    assertEquals("22:00", end.getSummary());
    click(activity, "endtime");
    Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(20);
    idle();
    assertEquals("20", settings.getString("endtime", ""));
    assertEquals("20:00", end.getSummary());

    click(activity, "vibrate");
    assertTrue(settings.getBoolean("vibrate", false));
    assertEquals(activity.getString(R.string.settings_item_vibrate_desc_on), activity.findPreference("vibrate").getSummary());
  }

  /** Taps the settings row of that key. */
  private static void click(LocalSettingsActivity activity, String key)
  {
    // Compares each adapter item with the preference by identity and clicks the matching position;
    // an unknown key clicks nothing, and the looper is idled either way.
    ListView list = activity.getListView();
    for (int i = 0; i < list.getAdapter().getCount(); i++)
      if (list.getAdapter().getItem(i) == activity.findPreference(key))
        list.performItemClick(null, i, i);
    idle();
  }

  @Test
  public void updateCheckOffersTheServersVersionOrShowsWhyNot() throws Exception
  {
    OptionListActivity activity = Robolectric.buildActivity(OptionListActivity.class).setup().get();
    // Finds the row whose item id is 3 and builds its view directly from the adapter, then clicks
    // that view rather than the list item.
    int row = -1;
    for (int i = 0; i < activity.listView.getAdapter().getCount(); i++)
      if (activity.listView.getAdapter().getItemId(i) == 3)
        row = i;
    final android.view.View update = activity.listView.getAdapter().getView(row, null, activity.listView);
    update.performClick();
    // The check runs on a worker thread, so the test polls until any dialog has been shown.
    TestSupport.waitFor(new Callable<Boolean>() {
      public Boolean call() { return ShadowAlertDialog.getLatestAlertDialog() != null; }
    });
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    String message = Shadows.shadowOf(dialog).getMessage().toString();
    // The offer names the server's version and size, and its positive button starts a VIEW intent
    // for the download link.
    assertTrue(message, message.contains("2.1.0") && message.contains("3.4 MB"));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    Intent download = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, download.getAction());
    assertTrue(download.getDataString().endsWith("/download/client-2.1.0.apk"));

    JSONObject data = StubServer.ensureStarted().data("account");
    // Removing latest makes the server answer with no update; finally puts it back even if the
    // toast never comes, so the shared server data stays whole for other tests.
    Object latest = data.remove("latest");
    try
    {
      update.performClick();
      waitToast("You have the newest version");
    }
    finally
    {
      data.put("latest", latest);
    }
  }
}

package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.ralrotra.client1704488.component.AlertDialogActivity;
import cn.ralrotra.client1704488.modulepage.ModulePageActivity;
import unnamed.ContentMenuItem;

/** Jobs of the app shell: home screen, menu bar, tab group, options list, exit, result dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest
{
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  private main opened;

  /** The home page's carousels turn on their own threads until their screen finishes. */
  @After
  public void finishHome()
  {
    if (this.opened != null)
      this.opened.finish();
  }

  /** Starts main and waits until the home page's modules are shown. */
  private main home() throws Exception
  {
    final main activity = Robolectric.buildActivity(main.class).setup().get();
    this.opened = activity;
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return TestSupport.screenText(activity).contains("Headlines");
      }
    });
    return activity;
  }

  /** The shown view under root whose text is exactly text. */
  private static View withText(View root, String text)
  {
    if (root.getVisibility() != View.VISIBLE)
      return null;
    if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
      return root;
    if (root instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
      {
        View found = withText(((ViewGroup) root).getChildAt(i), text);
        if (found != null)
          return found;
      }
    return null;
  }

  private static Intent next(final Activity activity) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return Shadows.shadowOf(activity).peekNextStartedActivity() != null;
      }
    });
    return Shadows.shadowOf(activity).getNextStartedActivity();
  }

  private static AlertDialog dialog() throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof AlertDialog && !(latest instanceof ProgressDialog) && latest.isShowing();
      }
    });
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Presses a dialog button; the dialog runs its listener from the main looper. */
  private static void press(AlertDialog dialog, int button)
  {
    dialog.getButton(button).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void startShowsTheHomePage() throws Exception
  {
    main activity = home();
    String text = TestSupport.screenText(activity);
    assertTrue(text, text.contains("Today") && text.contains("Harbour reopens"));
  }

  @Test
  public void reloadAndNoticeIntents() throws Exception
  {
    main activity = home();
    // RELOAD fetches the page again (a new spinner shows while it loads).
    ShadowDialog.reset();
    activity.onNewIntent(new Intent(activity, main.class).putExtra("RELOAD", true));
    assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    // A notice for channel 202 (two actions) opens the tab group with them.
    activity.onNewIntent(new Intent(activity, main.class).putExtra("ZhuiID", 202));
    Intent group = next(activity);
    assertEquals(ContentActivityGroup.class.getName(), group.getComponent().getClassName());
    assertEquals(2, ((unnamed.ZIDItem) group.getSerializableExtra("zidinfo")).actionItems.size());
  }

  @Test
  public void menuBarShowsStartsAndHides() throws Exception
  {
    main activity = home();
    activity.btn_menu.performClick();
    assertEquals(View.VISIBLE, activity.menuBar.getVisibility());
    withText(activity.menuBar, "Options").performClick();
    assertEquals(OptionListActivity.class.getName(), next(activity).getComponent().getClassName());
    assertEquals(View.GONE, activity.menuBar.getVisibility());
    activity.btn_menu.performClick();
    long now = SystemClock.uptimeMillis();
    activity.findViewById(R.id.enterprise_page).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    assertEquals(View.GONE, activity.menuBar.getVisibility());
  }

  @Test
  public void groupShowsATabPerActionAndHostsTheTappedOne() throws Exception
  {
    ContentMenuItem item = new ContentMenuItem(new JSONObject(
        "{\"title\":\"Sports\",\"actions\":[{\"dynaId\":2,\"title\":\"Scores\"},{\"dynaId\":3,\"title\":\"\"}]}"));
    // The host's part: Robolectric can't start a screen inside an ActivityGroup (the platform's
    // LocalActivityManager) while the SDK-sandbox activity check is on, so the test turns it off.
    com.android.sdksandbox.flags.FakeFeatureFlagsImpl flags = new com.android.sdksandbox.flags.FakeFeatureFlagsImpl(
        new com.android.sdksandbox.flags.FeatureFlagsImpl());
    flags.setFlag(com.android.sdksandbox.flags.Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
    org.robolectric.util.ReflectionHelpers.setStaticField(com.android.sdksandbox.flags.Flags.class, "FEATURE_FLAGS", flags);
    final ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class,
        new Intent().putExtra("mitem", item)).setup().get();
    assertEquals(2, group.tabs.length);
    assertEquals("Scores", group.tabs[0].title.getText().toString());
    assertEquals(group.getString(R.string.tab_default_title), group.tabs[1].title.getText().toString());
    group.tabs[1].performClick();
    assertEquals(1, group.currentTab);
    Activity hosted = group.getLocalActivityManager().getCurrentActivity();
    assertTrue(hosted instanceof ModulePageActivity);
    assertTrue(hosted.getIntent().getBooleanExtra("InnerMode", false));
    assertEquals(3, hosted.getIntent().getIntExtra("DynaID", 0));
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return TestSupport.screenText(group).contains("Blue umbrella");
      }
    });
  }

  @Test
  public void optionsListRowsDoWhatTheySay() throws Exception
  {
    OptionListActivity options = Robolectric.buildActivity(OptionListActivity.class).setup().get();
    ListView list = options.listView;
    assertEquals(6, list.getAdapter().getCount());
    String[] started = { Intent.ACTION_CHOOSER, LocalSettingsActivity.class.getName(), null, null, null,
        UserInfoActivity.class.getName() };
    // Row 2, the update check, has its own test (AccountTest).
    for (int i = 0; i < 6; i++)
    {
      if (i == 2)
        continue;
      ShadowDialog.reset();
      list.getAdapter().getView(i, null, list).performClick();
      if (i == 0)
        assertEquals(started[0], next(options).getAction());
      else if (started[i] != null)
        assertEquals(started[i], next(options).getComponent().getClassName());
      else if (i == 3)
        assertTrue(Shadows.shadowOf(dialog()).getMessage().toString().contains(options.getString(R.string.version)));
      else
      {
        press(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(ManageAccountActivity.class.getName(), next(options).getComponent().getClassName());
      }
    }
  }

  @Test
  public void exitConfirmClosesEveryScreenAndCancelStays() throws Exception
  {
    main activity = home();
    PhoneGap web = Robolectric.buildActivity(PhoneGap.class).setup().get();
    web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    press(dialog(), AlertDialog.BUTTON_NEGATIVE);
    assertFalse(web.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(web).getResultCode());
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    press(dialog(), AlertDialog.BUTTON_NEGATIVE);
    assertFalse(activity.isFinishing());
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    press(dialog(), AlertDialog.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
    assertTrue(web.isFinishing());
  }

  @Test
  public void alertDialogActivityReturnsItsCodes() throws Exception
  {
    for (int code : new int[] { 1, 2, 6, 7, 8, 0 })
    {
      Intent intent = new Intent().putExtra("ReturnCode", "Done").putExtra("Status", code != 0).putExtra("UIControl", code);
      AlertDialogActivity activity = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
      AlertDialog shown = dialog();
      assertEquals("Done", Shadows.shadowOf(shown).getMessage().toString());
      press(shown, AlertDialog.BUTTON_POSITIVE);
      ShadowActivity shadow = Shadows.shadowOf(activity);
      if (code == 7 || code == 8)
      {
        Intent home = shadow.getNextStartedActivity();
        assertEquals(main.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        assertEquals(code == 8, home.getBooleanExtra("RELOAD", false));
        assertFalse(activity.isFinishing());
      }
      else
      {
        assertTrue(activity.isFinishing());
        // A failed result (no action) closes without a result code.
        assertEquals(code == 0 ? Activity.RESULT_CANCELED : code, shadow.getResultCode());
      }
    }
  }
}

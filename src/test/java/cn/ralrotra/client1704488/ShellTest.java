/*
 * Robolectric tests of the app shell: the home screen and its new intents, the menu bar, the tab
 * group, the options list, exit confirmation, the result dialog, and a crawl that taps from main
 * to every screen kind. The helpers share one pattern: home() waits for the home modules, next()
 * waits for a started intent and takes it from the queue, dialog() waits for a shown alert that is
 * not a progress spinner, and press() taps a button and runs the main looper. The opened field
 * keeps the home screen so finishHome() can close it after each test. The crawl gathers every
 * intent that taps produce, then asks the stub server for each action's content in the same way as
 * the screen it would open.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.ralrotra.client1704488.component.AlertDialogActivity;
import cn.ralrotra.client1704488.modulepage.ModulePageActivity;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiClient;
import unnamed.ContentInfo;
import unnamed.ContentMenuItem;
import unnamed.DynaPageData;
import unnamed.HttpHelper;
import unnamed.ServerConfig;
import unnamed.ZIDItem;

/** Tests of the app shell: home screen, menu bar, tab group, options list, exit, result dialog. */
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
    // Finishing stops the carousel threads, so they don't keep running into the next test.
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
        // "Headlines" appears only once the home page's modules have loaded.
        return TestSupport.screenText(activity).contains("Headlines");
      }
    });
    return activity;
  }

  /** The shown view under root whose text is exactly text. */
  private static View withText(View root, String text)
  {
    // A hidden view skips its whole subtree, so a match inside a hidden menu is never returned.
    if (root.getVisibility() != View.VISIBLE)
      return null;
    // Only an exact match counts, and the first one in depth-first order wins.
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
        // Peeks so the wait takes nothing from the queue; the get below then takes it, so calls in
        // a row return successive screens.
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
        // A ProgressDialog also is an AlertDialog, so it is excluded to wait past load spinners
        // for the real dialog.
        return latest instanceof AlertDialog && !(latest instanceof ProgressDialog) && latest.isShowing();
      }
    });
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Presses a dialog button; the dialog runs its listener from the main looper. */
  private static void press(AlertDialog dialog, int button)
  {
    dialog.getButton(button).performClick();
    // Running the main looper lets the listener's effects happen before the caller asserts.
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
    // Opening the group may happen after a load, so next() waits for it.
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
    // Choosing a menu item starts its screen and hides the bar.
    withText(activity.menuBar, "Options").performClick();
    assertEquals(OptionListActivity.class.getName(), next(activity).getComponent().getClassName());
    assertEquals(View.GONE, activity.menuBar.getVisibility());
    activity.btn_menu.performClick();
    long now = SystemClock.uptimeMillis();
    // A touch down on the page outside the bar hides it.
    activity.findViewById(R.id.enterprise_page).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    assertEquals(View.GONE, activity.menuBar.getVisibility());
  }

  @Test
  public void groupShowsATabPerActionAndHostsTheTappedOne() throws Exception
  {
    // A menu item with two actions; the second has an empty title.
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
    // One tab per action, and an empty title falls back to the tab_default_title string.
    assertEquals(2, group.tabs.length);
    assertEquals("Scores", group.tabs[0].title.getText().toString());
    assertEquals(group.getString(R.string.tab_default_title), group.tabs[1].title.getText().toString());
    // Tapping tab 1 hosts a ModulePageActivity in inner mode, with the dynaId 3 of the second
    // action.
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
        // The hosted page loads its content from the server, so the test waits for its text.
        return TestSupport.screenText(group).contains("Blue umbrella");
      }
    });
  }

  /** Taps every shown view that takes a tap, and every row and cell of the shown lists. */
  private static void tapAll(View view)
  {
    // Hidden views and their children are skipped.
    if (view.getVisibility() != View.VISIBLE)
      return;
    if (view instanceof AdapterView)
    {
      AdapterView<?> list = (AdapterView<?>) view;
      // Each row is built fresh; an item click goes through the list's listener when one is set,
      // and the recursion then also taps the row's own buttons.
      for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
      {
        View row = list.getAdapter().getView(i, null, list);
        if (list.getOnItemClickListener() != null)
          list.performItemClick(row, i, i);
        tapAll(row);
      }
      // Returns without walking the list's child views, which are the same rows already tapped.
      return;
    }
    if (view.hasOnClickListeners())
      view.performClick();
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        tapAll(((ViewGroup) view).getChildAt(i));
  }

  /** Moves the screens the activity started so far into opened. */
  private static void collect(Activity activity, ArrayList<Intent> opened)
  {
    // Drains the queue of started intents, so each intent is collected once.
    for (Intent intent; (intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null;)
      opened.add(intent);
  }

  /** Whether the server holds what the action names, asked as the screen it opens asks. */
  private static boolean served(Context context, ActionItem item) throws Exception
  {
    // Each branch below sends the same request as the screen that this action kind would open.
    String base = ServerConfig.getBaseUrl(context, "");
    // DynaPageData throws on a page the server lacks.
    if (item.dynaId > 0)
      return new DynaPageData(HttpHelper.request(context, base + "/content/DynaPage.aspx?DynaID=" + item.dynaId, 0, false, true)) != null;
    // Type 1 actions, except UI control 11, are lists; their first page must load.
    if (item.type == 1 && item.uiControl != 11)
      return ApiClient.fetchPage(context, ApiClient.getListUrl(context, item), 1, 0, false).result.success;
    // Type 2 with UI control 2, 3 or 301 opens a detail page; other type 2 actions show content by
    // source id.
    if (item.type == 2 && (item.uiControl == 2 || item.uiControl == 3 || item.uiControl == 301))
      return ApiClient.fetchDetail(context, item.url, item.actionId, "", 0, 1, 0, "", "", 100, item, false).status.success;
    if (item.type == 2)
      return new ContentInfo(HttpHelper.request(context, base + "/content/Show.aspx?SourceID=" + Uri.encode(item.url), 0, false, true)).status.success;
    // A type 10 action must serve a page starting with "<html>"; any other type passes unchecked.
    return item.type != 10 || HttpHelper.request(context, base + item.url, 0, false, true).startsWith("<html>");
  }

  /**
   * From main, taps reach every screen kind: the home page's modules, the links of the fair page
   * it opens and that page's stalls, and the channels of the menu. Each list, content, detail,
   * page and web page that an opened action names is served.
   */
  @Test
  public void tapsFromMainReachEveryScreenKind() throws Exception
  {
    main activity = home();
    final ArrayList<Intent> opened = new ArrayList<Intent>();
    // Taps everything on the home page, then collects what the taps started.
    tapAll(activity.findViewById(R.id.enterprise_page));
    collect(activity, opened);
    activity.btn_menu.performClick();
    withText(activity.menuBar, "Channels").performClick();
    // Robolectric only records the started intent, so the test builds the channel screen from it.
    final ZIDManage channels = Robolectric.buildActivity(ZIDManage.class, next(activity)).setup().get();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return channels.listView.getAdapter() != null && channels.listView.getAdapter().getCount() > 0;
      }
    });
    // The last row is "load more"; once it is tapped, the list grows to six channels.
    channels.listView.getAdapter().getView(channels.listView.getAdapter().getCount() - 1, null, channels.listView).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return channels.listView.getAdapter().getCount() == 6;
      }
    });
    // Taps each of the six channels; those with actions add their intents.
    for (int i = 0; i < 6; i++)
      channels.listView.getAdapter().getView(i, null, channels.listView).performClick();
    collect(channels, opened);

    // The fair page is the one with DynaID 2; if several match, the last one wins.
    Intent fairIntent = null;
    for (Intent intent : opened)
      if (intent.getIntExtra("DynaID", 0) == 2)
        fairIntent = intent;
    final ModulePageActivity fair = Robolectric.buildActivity(ModulePageActivity.class, fairIntent).setup().get();
    final WebView web = (WebView) fair.findViewById(R.id.enterprise_webview);
    // The page's HTML reaches the web view asynchronously, so the test waits for it before reading
    // its links.
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null;
      }
    });
    // Each link opens a screen, or a chooser whose every choice but the last (close) opens one.
    Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data);
    // Each link is tapped again for each choice: choice 0 first, then the next, until no chooser
    // appears or the last item (close) is reached.
    while (link.find())
      for (int choice = 0;; choice++)
      {
        // Clears the old dialogs, so a chooser found below belongs to this tap.
        ShadowAlertDialog.reset();
        final int before = opened.size();
        // Links come from HTML, so "&amp;" is turned back into "&" before the URL goes to the web
        // view client.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ServerConfig.getBaseUrl(fair, "") + link.group(1).replace("&amp;", "&"));
        TestSupport.waitFor(new Callable<Boolean>()
        {
          public Boolean call()
          {
            collect(fair, opened);
            // Collects inside the wait, so a started screen ends it as well as a chooser does.
            return opened.size() > before || ShadowAlertDialog.getLatestAlertDialog() != null;
          }
        });
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        if (chooser == null || choice == Shadows.shadowOf(chooser).getItems().length - 1)
          break;
        Shadows.shadowOf(chooser).clickOnItem(choice);
        TestSupport.waitFor(new Callable<Boolean>()
        {
          public Boolean call()
          {
            collect(fair, opened);
            return opened.size() > before;
          }
        });
      }

    // Kinds are short class names; a list opened with BIGICON adds " big" to tell the two forms
    // apart.
    HashSet<String> kinds = new HashSet<String>();
    ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
    for (Intent intent : opened)
    {
      kinds.add(intent.getComponent().getShortClassName() + (intent.getBooleanExtra("BIGICON", false) ? " big" : ""));
      // Actions come from three extras: a single action, a menu item's actions and a channel's
      // actions.
      if (intent.getSerializableExtra("ActionItem") != null)
        actions.add((ActionItem) intent.getSerializableExtra("ActionItem"));
      if (intent.getSerializableExtra("mitem") != null)
        actions.addAll(((ContentMenuItem) intent.getSerializableExtra("mitem")).actions);
      if (intent.getSerializableExtra("zidinfo") != null)
        actions.addAll(((ZIDItem) intent.getSerializableExtra("zidinfo")).actionItems);
    }
    for (ActionItem action : actions)
    {
      // buildIntent adds the kind each action would open even if no tap started it, such as the
      // actions inside groups.
      kinds.add(ActionLauncher.buildIntent(activity, action, "").getComponent().getShortClassName());
      assertTrue(action.title + " " + action.url, served(activity, action));
    }
    // Every screen kind that the crawl must reach, including the external scanner, which has a
    // full class name.
    for (String kind : new String[] { ".CListActivity", ".CListActivity big", ".CListGridActivity", ".CListGridImgTxtActivity",
        ".CListGalleryActivity", ".CListFullActivity", ".CListMapActivity", ".WeiboDetailPageActivity", ".PersonDetailPageActivity",
        ".CommodityDetailPageActivity", ".ContentShowActivity", ".ImageViewerActivity", ".CShakeActivity", ".PaylistActivity",
        "com.google.zxing.client.android.CaptureActivity", ".AlbumActivity", ".MediaPlayerActivity", ".ActionActivity", ".WebActivity",
        ".modulepage.ModulePageActivity", ".ContentActivityGroup", ".component.AlertDialogActivity" })
      assertTrue(kind + " not in " + kinds, kinds.contains(kind));
  }

  @Test
  public void optionsListRowsDoWhatTheySay() throws Exception
  {
    OptionListActivity options = Robolectric.buildActivity(OptionListActivity.class).setup().get();
    ListView list = options.listView;
    // Six rows; the entry for a row is a started class, a chooser action, or null when the row
    // shows a dialog.
    assertEquals(6, list.getAdapter().getCount());
    String[] started = { Intent.ACTION_CHOOSER, LocalSettingsActivity.class.getName(), null, null, null,
        UserInfoActivity.class.getName() };
    // Row 2, the update check, has its own test (AccountTest).
    for (int i = 0; i < 6; i++)
    {
      if (i == 2)
        continue;
      // Clears old dialogs so that dialog() returns this row's dialog.
      ShadowDialog.reset();
      list.getAdapter().getView(i, null, list).performClick();
      // Row 0 opens a chooser, row 3 shows the version, and row 4 asks first, then opens
      // ManageAccountActivity on confirm.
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
    // A second screen is opened so the test can check that confirming exit closes it too.
    PhoneGap web = Robolectric.buildActivity(PhoneGap.class).setup().get();
    web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // Cancelling the back prompt leaves the web screen open and sets no result.
    press(dialog(), AlertDialog.BUTTON_NEGATIVE);
    assertFalse(web.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(web).getResultCode());
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    press(dialog(), AlertDialog.BUTTON_NEGATIVE);
    assertFalse(activity.isFinishing());
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    // Confirming on main finishes main and the web screen both.
    press(dialog(), AlertDialog.BUTTON_POSITIVE);
    assertTrue(activity.isFinishing());
    assertTrue(web.isFinishing());
  }

  @Test
  public void alertDialogActivityReturnsItsCodes() throws Exception
  {
    // Status is false only for code 0; every other code is a successful result.
    for (int code : new int[] { 1, 2, 6, 7, 8, 0 })
    {
      Intent intent = new Intent().putExtra("ReturnCode", "Done").putExtra("Status", code != 0).putExtra("UIControl", code);
      AlertDialogActivity activity = Robolectric.buildActivity(AlertDialogActivity.class, intent).setup().get();
      AlertDialog shown = dialog();
      assertEquals("Done", Shadows.shadowOf(shown).getMessage().toString());
      press(shown, AlertDialog.BUTTON_POSITIVE);
      ShadowActivity shadow = Shadows.shadowOf(activity);
      // Codes 7 and 8 return to main on top of the stack, and 8 also reloads it; this screen stays
      // open.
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
        // Every other code finishes the screen and returns the code as its result.
        assertTrue(activity.isFinishing());
        // A failed result (no action) closes without a result code.
        assertEquals(code == 0 ? Activity.RESULT_CANCELED : code, shadow.getResultCode());
      }
    }
  }
}

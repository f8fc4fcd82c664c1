/*
 * Checks ActionLauncher and ApiClient from a bare BaseActivity that is rebuilt before each test.
 * The tests cover which screen an ActionItem starts and with what extras, the menu bar, direct
 * actions that end in dialogs, and the link forms that WebView content may pass to handleUrl.
 * Started screens are read through next(), which polls for an activity started for a result and
 * asserts request code 60234, so every launch checked there is expected to use that code. Dialog
 * results are read with latestAlert, which skips progress dialogs and one given earlier dialog.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.Before;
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
import unnamed.ActionParam;
import unnamed.ActionUrlResult;
import unnamed.ApiClient;
import unnamed.ServerConfig;
import unnamed.UrlActionType;

/** Tests of the core helpers: opening actions, WebView link dispatch, actions by id or link. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest
{
  private BaseActivity activity;
  private ShadowActivity shadow;

  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  @Before
  public void setUp()
  {
    this.activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    this.shadow = Shadows.shadowOf(this.activity);
  }

  private static ActionItem item(int type, int uiControl, int dynaId)
  {
    // Every item shares zid 100, actionId 9, url "501" and param "&a=1"; only type, uiControl and
    // dynaId vary.
    ActionItem item = new ActionItem();
    item.type = type;
    item.uiControl = uiControl;
    item.dynaId = dynaId;
    item.zid = 100;
    item.actionId = 9;
    item.url = "501";
    item.param = "&a=1";
    return item;
  }

  private Intent next() throws Exception
  {
    // Polls because some starts follow a server reply; getNext consumes the intent so the next
    // call sees the following start.
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return shadow.peekNextStartedActivityForResult() != null;
      }
    });
    ShadowActivity.IntentForResult started = this.shadow.getNextStartedActivityForResult();
    assertEquals(60234, started.requestCode);
    return started.intent;
  }

  private AlertDialog latestAlert(final Dialog before) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog passed as before is skipped, so a chooser left showing is not returned again.
        return latest != null && latest != before && !(latest instanceof ProgressDialog);
      }
    });
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void openingAnItemStartsTheScreenItsTypeNames() throws Exception
  {
    // Type 1 with uiControl 5 opens CListActivity with BIGICON set.
    ActionLauncher.startActionForResult(this.activity, item(1, 5, 0), "&b=2", null);
    Intent intent = next();
    assertEquals(CListActivity.class.getName(), intent.getComponent().getClassName());
    assertTrue(intent.getBooleanExtra("BIGICON", false));
    // The extra "&b=2" is appended to the item's "&a=1" in the ActionItem extra, while the
    // ActionParam extra keeps only the item's own param.
    assertEquals("&a=1&b=2", ((ActionItem) intent.getSerializableExtra("ActionItem")).param);
    assertEquals("&a=1", intent.getStringExtra("ActionParam"));
    assertEquals("501", intent.getStringExtra("SourceID"));
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);

    // A positive dynaId wins over the type.
    ActionLauncher.startAction(this.activity, item(2, 301, 5));
    Intent page = next();
    assertEquals(ModulePageActivity.class.getName(), page.getComponent().getClassName());
    // Type 2 would open a detail screen, but the positive dynaId sends the item to
    // ModulePageActivity with DynaID 5.
    assertEquals(5, page.getIntExtra("DynaID", 0));
  }

  @Test
  public void menuBarListsThePageActionsAndStartsTheTappedOne() throws Exception
  {
    ArrayList<ActionItem> items = new ArrayList<ActionItem>();
    items.add(item(2, 3, 0));
    items.get(0).title = "Comments";
    // One item of type 2 with uiControl 3, which opens the post screen.
    this.activity.menuBar.setlistAdapter(this.activity, items);
    this.activity.menuBar.toggle();
    assertTrue(TestSupport.screenText(this.activity).contains("Comments"));
    this.activity.menuBar.getChildAt(0).performClick();
    assertEquals(WeiboDetailPageActivity.class.getName(), next().getComponent().getClassName());
    // Tapping an entry closes the menu, so its title leaves the screen.
    assertFalse(TestSupport.screenText(this.activity).contains("Comments"));
  }

  @Test
  public void directActionShowsSpinnerThenTheServerMessage() throws Exception
  {
    ActionItem vote = item(4, 1, 0);
    // Type 4 with actionId 40 runs on the server without opening a screen.
    vote.actionId = 40;
    vote.param = "";
    ActionLauncher.startAction(this.activity, vote);
    final Dialog spinner = ShadowDialog.getLatestDialog();
    assertTrue(spinner instanceof ProgressDialog);
    AlertDialog result = latestAlert(null);
    // The spinner is dismissed once the server's answer is shown.
    assertFalse(spinner.isShowing());
    assertTrue(Shadows.shadowOf(result).getMessage().toString().startsWith("Votes for 501: "));
    // The launching item's uiControl 1 closes the screen once the success is confirmed.
    result.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return activity.isFinishing();
      }
    });
  }

  @Test
  public void directActionWithFollowUpsOpensAlertDialogActivityAndFailureShowsMessage() throws Exception
  {
    ActionItem signup = item(4, 1, 0);
    signup.actionId = 41;
    signup.param = "";
    // nanoTime makes the name new on the shared server, so the first signup succeeds.
    String name = "Ann" + System.nanoTime();
    ActionParam[] params = new ActionParam[] { new ActionParam("Name", name) };
    ActionLauncher.startActionForResult(this.activity, signup, "", params);
    Intent dialog = next();
    assertEquals(AlertDialogActivity.class.getName(), dialog.getComponent().getClassName());
    assertTrue(dialog.getBooleanExtra("Status", false));
    assertTrue(dialog.getStringExtra("ReturnCode").startsWith(name + " signed up"));
    // The follow-up dialog screen receives UIControl 6 and the server's return text.
    assertEquals(6, dialog.getIntExtra("UIControl", 0));

    // The same name again is refused, and the refusal shows as a plain alert instead of a screen.
    ActionLauncher.startActionForResult(this.activity, signup, "", params);
    AlertDialog failure = latestAlert(null);
    assertEquals(name + " has already signed up", Shadows.shadowOf(failure).getMessage().toString());
    failure.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    // Unlike the confirmed vote, dismissing a failure leaves the screen open.
    assertFalse(this.activity.isFinishing());
  }

  @Test
  public void actionItemsLinkShowsTheChooserAndAPickStartsIt() throws Exception
  {
    ActionUrlResult result = ApiClient.handleUrl(this.activity, "actionitems:7");
    // "actionitems:" links are handled by the app, not by the WebView.
    assertFalse(result.handledByWebView);
    AlertDialog chooser = latestAlert(null);
    ListView list = chooser.getListView();
    assertEquals(4, list.getAdapter().getCount());
    assertEquals("Read the article", list.getAdapter().getItem(1).toString());
    // Picks row 1, "Read the article", which opens ContentShowActivity.
    list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
    assertEquals(ContentShowActivity.class.getName(), next().getComponent().getClassName());

    ApiClient.handleUrl(this.activity, "actionitems:99");
    // The earlier chooser is passed as before, so the message is read from the new alert for
    // unknown group 99.
    assertEquals("No action group 99",
        Shadows.shadowOf(latestAlert(chooser)).getMessage().toString());
  }

  @Test
  public void otherLinkKindsReachTheirPlaces() throws Exception
  {
    String base = ServerConfig.getBaseUrl(this.activity, "");
    ActionUrlResult action = ApiClient.handleUrl(this.activity, base + "/Jump.aspx?JumpType=action&Index=2");
    assertEquals(UrlActionType.ACTION, action.actionType);
    assertEquals("2", action.actionParam);
    ActionUrlResult group = ApiClient.handleUrl(this.activity, base + "/Jump.aspx?JumpType=actiongroup&ID=8");
    assertEquals(UrlActionType.ACTIONGROUP, group.actionType);
    // Url=u%3D1 decodes to "u=1", and the empty Data parameter gives "".
    ActionUrlResult reload = ApiClient.handleUrl(this.activity, base + "/Jump.aspx?JumpType=reload&Url=u%3D1&Data=");
    assertTrue(reload.reloadContent);
    assertEquals("u=1", reload.actionUrl);
    assertEquals("", reload.actionData);
    // A Jump link naming a group of one action starts that action at once.
    ApiClient.handleUrl(this.activity, base + "/Jump.aspx?Group=8");
    assertEquals(ModulePageActivity.class.getName(), next().getComponent().getClassName());
    ApiClient.handleUrl(this.activity, base + "/Jump.aspx?JumpType=album&Pics=pic/a.png,pic/b.png");
    // The comma-separated Pics value is split into a two-element picture list.
    assertEquals(2, this.shadow.getNextStartedActivity().getStringArrayExtra("piclist").length);
    ApiClient.handleUrl(this.activity, base + "/Jump.aspx?JumpType=media&Url=film.mp4");
    assertEquals("film.mp4", this.shadow.getNextStartedActivity().getStringExtra("SourceID"));
  }

  @Test
  public void loadActionByIdAndByUrlStartTheAction() throws Exception
  {
    // Action id 8 resolves on the server to a module page with DynaID 1.
    ActionLauncher.loadActionById(this.activity, 8);
    assertEquals(1, next().getIntExtra("DynaID", 0));
    // The ActionKey=1 body sent to Jump.aspx resolves to a list screen, CListActivity.
    ActionLauncher.loadActionByUrl(this.activity, ServerConfig.getBaseUrl(this.activity, "") + "/Jump.aspx", "ActionKey=1");
    assertEquals(CListActivity.class.getName(), next().getComponent().getClassName());
  }
}

/*
 * Robolectric tests that open each web screen from an intent against the local StubServer, which
 * is started once per class. Screens load over background threads, so each test either idles the
 * main looper or polls with TestSupport.waitFor until the result shows. The WebView shadows record
 * loads, back and reload calls. The tests call the screens' WebViewClient, WebChromeClient and
 * DownloadListener callbacks directly, as a page would. Dialogs are read from ShadowAlertDialog
 * and answered by clicking a button, then idling so the listener runs.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ContentLoadTask;
import unnamed.ServerConfig;

/** Tests of the web screens: content page, in-app browser, HTML mode, image viewer, media player, file list. */
@RunWith(RobolectricTestRunner.class)
public class WebTest
{
  /**
   * Runs once before any test of this class, so every screen's network load finds the server
   * already listening.
   */
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  /** The intent the app builds for an item of this type and address. */
  private static Intent intent(int type, String url)
  {
    // The tests use type 2 for ContentShowActivity, 10 for WebActivity and 11 for
    // ImageViewerActivity, each matching the screen they then build with the intent.
    ActionItem item = new ActionItem();
    item.type = type;
    item.url = url;
    return ActionLauncher.buildIntent(MyApplication.instance, item, "");
  }

  private static String base()
  {
    // Relative addresses such as /web/Page.aspx are checked against this prefix, so the expected
    // URLs are absolute.
    return ServerConfig.getBaseUrl(MyApplication.instance, "");
  }

  private static String shownHtml(ContentShowActivity a)
  {
    // The HTML the screen last drew through loadDataWithBaseURL. A redraw that makes no new fetch
    // still changes this value.
    return Shadows.shadowOf(a.webView).getLastLoadDataWithBaseURL().data;
  }

  private static void waitForTitle(final ContentShowActivity a, final String title) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // Waiting for the progress dialog to close as well keeps the next step from racing the end
        // of a load whose title is already set.
        return a.titleText.getText().toString().equals(title) && !a.progressDialog.isShowing();
      }
    });
  }

  private static AlertDialog latestDialog()
  {
    // Idling first lets a dialog that was shown from a posted task exist before the latest one is
    // read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  /** Taps a dialog button; the dialog runs the listener from the main looper. */
  private static void click(AlertDialog dialog, int which)
  {
    dialog.getButton(which).performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lays the list out and returns its row at this position. */
  private static View row(ListView list, int position)
  {
    // An unlaid ListView has no child rows, so it is measured and laid out at 480x800 first.
    // getChildAt counts visible rows, which match adapter positions only while the list is
    // unscrolled.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    return list.getChildAt(position);
  }

  @Test
  public void contentLoadsNavigatesAndShowsComments() throws Exception
  {
    ContentShowActivity a = Robolectric.buildActivity(ContentShowActivity.class, intent(2, "101")).setup().get();
    waitForTitle(a, "Spring in the hills");
    assertTrue(shownHtml(a).contains("first flowers"));
    // A reload link of the page opens the next article as a new page of the history.
    Shadows.shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView,
        base() + "/content/Jump.aspx?JumpType=reload&Url=/content/Show.aspx&Data=SourceID%3D102");
    waitForTitle(a, "Summer by the river");
    // Prev walks back one history entry and Next walks forward again; each change is awaited by
    // its title.
    ContentShowActivity.getPrevButton(a).performClick();
    waitForTitle(a, "Spring in the hills");
    ContentShowActivity.getNextButton(a).performClick();
    waitForTitle(a, "Summer by the river");
    // The comment view is pushed as a further history page, with the article title prefixed by
    // "Comments: ".
    ContentShowActivity.getCommentButton(a).performClick();
    waitForTitle(a, "Comments: Summer by the river");
    assertTrue(shownHtml(a).contains("Too hot for me."));
    // A page's alert is a dialog whose button lets the page's script go on.
    final boolean[] confirmed = new boolean[1];
    JsResult result = new JsResult(new JsResult.ResultReceiver()
    {
      public void onJsResultComplete(JsResult done)
      {
        confirmed[0] = done.getResult();
      }
    });
    // Returning true means the client shows the alert itself instead of the WebView's default
    // handling.
    assertTrue(Shadows.shadowOf(a.webView).getWebChromeClient().onJsAlert(a.webView, "", "Hello", result));
    // The negative button is the one that confirms the JsResult, so getResult reports true.
    click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
    assertTrue(confirmed[0]);
    // The floating top button goes back like prev, and closes the screen at the first page.
    ContentShowActivity.getTopBar(a).performClick();
    waitForTitle(a, "Summer by the river");
    ContentShowActivity.getTopBar(a).performClick();
    waitForTitle(a, "Spring in the hills");
    ContentShowActivity.getTopBar(a).performClick();
    assertTrue(a.isFinishing());
  }

  @Test
  public void readingOptionsDrawTheShownContentAgain() throws Exception
  {
    // Menu item 0 hides images and item 1 turns on night mode. Both show up as CSS in the redrawn
    // HTML, "img{display:none}" and the #1E1E1E background.
    final ContentShowActivity a = Robolectric.buildActivity(ContentShowActivity.class, intent(2, "101")).setup().get();
    waitForTitle(a, "Spring in the hills");
    RoboMenu menu = new RoboMenu(a);
    a.onCreateOptionsMenu(menu);
    // Hide images, then night mode, one after the other: the page is drawn again, not fetched.
    ((RoboMenuItem) menu.getItem(0)).click();
    ((RoboMenuItem) menu.getItem(1)).click();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return shownHtml(a).contains("#1E1E1E") && shownHtml(a).contains("img{display:none}");
      }
    });
    // One history entry means the two redraws pushed no page.
    assertEquals(1, a.historyStack.size());
    // A task keeps the load type it was made with, though an earlier load's drawing resets it.
    a.loadType = 1;
    Runnable task = new ContentLoadTask(a);
    a.loadType = 0;
    task.run();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, a.historyStack.size());
  }

  @Test
  public void contentServerErrorShowsErrorWithReload() throws Exception
  {
    // The server has no article 999, so the screen shows the server's failure message in a dialog
    // with a Reload button.
    final ContentShowActivity a = Robolectric.buildActivity(ContentShowActivity.class, intent(2, "999")).setup().get();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && !a.progressDialog.isShowing();
      }
    });
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("No content 999", Shadows.shadowOf(dialog).getMessage().toString());
    assertEquals("Reload", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // Reload asks the server again for the same page.
    a.actionData = "SourceID=102";
    click(dialog, DialogInterface.BUTTON_POSITIVE);
    waitForTitle(a, "Summer by the river");
  }

  @Test
  public void webPageNavigatesAsksBeforeDownloadsAndConfirmsAlerts() throws Exception
  {
    // The stored user name replaces {0} in the page address, as the assertion below shows with
    // "lin".
    MyApplication.instance.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("username", "lin").commit();
    WebActivity a = Robolectric.buildActivity(WebActivity.class, intent(10, "/web/Page.aspx?PageID=home&User={0}")).setup().get();
    ShadowWebView web = Shadows.shadowOf(a.webView);
    assertEquals(base() + "/web/Page.aspx?PageID=home&User=lin", web.getLastLoadedUrl());
    // A pushed history entry and canGoBack true make Back call goBack instead of closing the
    // screen.
    web.pushEntryToHistory(base() + "/web/Page.aspx?PageID=about");
    web.setCanGoBack(true);
    WebActivity.getBackButton(a).performClick();
    assertEquals(1, web.getGoBackInvocations());
    WebActivity.getReloadButton(a).performClick();
    assertEquals(1, web.getReloadInvocations());
    // The tool bar button swaps the floating pair for the tool bar.
    WebActivity.getToolbarButton(a).performClick();
    // After the swap the tool bar is visible and the floating close button is gone.
    assertEquals(View.VISIBLE, WebActivity.getToolBar(a).getVisibility());
    assertEquals(View.GONE, WebActivity.getCloseButton(a).getVisibility());

    // A download start only asks for confirmation first. No activity is started until the positive
    // button is pressed.
    web.getDownloadListener().onDownloadStart(base() + "/files/guide.pdf", "", "", "application/pdf", 10L);
    AlertDialog ask = latestDialog();
    assertEquals(a.getString(R.string.IfDownloadFile), Shadows.shadowOf(ask).getMessage().toString());
    assertEquals(null, Shadows.shadowOf(a).peekNextStartedActivity());
    click(ask, DialogInterface.BUTTON_POSITIVE);
    // Agreeing hands the file to the system as an ACTION_VIEW intent on its absolute address.
    Intent view = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(base() + "/files/guide.pdf", view.getDataString());

    final boolean[] confirmed = new boolean[1];
    JsResult result = new JsResult(new JsResult.ResultReceiver()
    {
      public void onJsResultComplete(JsResult done)
      {
        confirmed[0] = done.getResult();
      }
    });
    assertTrue(web.getWebChromeClient().onJsAlert(a.webView, "", "Welcome to the guide", result));
    AlertDialog alert = latestDialog();
    assertEquals("Welcome to the guide", Shadows.shadowOf(alert).getMessage().toString());
    // Until a dialog button is pressed the JsResult is unanswered, so the receiver has not run.
    assertFalse(confirmed[0]);
    click(alert, DialogInterface.BUTTON_NEGATIVE);
    assertTrue(confirmed[0]);

    // With no history left, Close finishes the activity.
    web.setCanGoBack(false);
    WebActivity.getCloseButton(a).performClick();
    assertTrue(a.isFinishing());
  }

  @Test
  public void htmlModeLoadsAndAsksToQuitAtTheFirstPage() throws Exception
  {
    // Built without an intent extra, this screen opens the home page at the base address.
    HtmlModeActivity a = Robolectric.buildActivity(HtmlModeActivity.class).setup().get();
    ShadowWebView web = Shadows.shadowOf(a.webView);
    assertEquals(base() + "/web/Page.aspx?PageID=home", web.getLastLoadedUrl());
    web.setCanGoBack(true);
    a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
    assertEquals(1, web.getGoBackInvocations());
    web.setCanGoBack(false);
    ((ViewGroup) HtmlModeActivity.getRightLayout(a)).getChildAt(0).performClick();
    AlertDialog ask = latestDialog();
    assertEquals(a.getString(R.string.ConfirmExitSoftware), Shadows.shadowOf(ask).getMessage().toString());
    assertEquals(1, web.getGoBackInvocations());
    // The negative button dismisses the question and keeps the activity running.
    click(ask, DialogInterface.BUTTON_NEGATIVE);
    assertFalse(a.isFinishing());
  }

  @Test
  public void imageViewerLoadsAndItsMenuGoesHomeOrCollects() throws Exception
  {
    ImageViewerActivity a = Robolectric.buildActivity(ImageViewerActivity.class, intent(11, "/image?url=hills")).setup().get();
    String image = ImageViewerActivity.getImageUrl(a);
    // Only the prefix is checked because the viewer may add more to the image address.
    assertTrue(image.startsWith(base() + "/image?url=hills"));
    // The last child of mainview holds the WebView at index 0 and the menu list at index 1.
    WebView webView = (WebView) ((ViewGroup) a.mainview.getChildAt(a.mainview.getChildCount() - 1)).getChildAt(0);
    assertEquals(image, Shadows.shadowOf(webView).getLastLoadedUrl());
    ListView menu = (ListView) ((ViewGroup) a.mainview.getChildAt(a.mainview.getChildCount() - 1)).getChildAt(1);
    // Row 0 goes home by starting the main activity.
    row(menu, 0).performClick();
    Intent home = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(main.class.getName(), home.getComponent().getClassName());
    // Row 1 collects the image. Its toast appears only after the request returns, so the test
    // polls for it. A second collect gets the "already" message.
    row(menu, 1).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return ShadowToast.getTextOfLatestToast() != null;
      }
    });
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Image collected"));
    row(menu, 1).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return ShadowToast.getTextOfLatestToast().startsWith("The image is already");
      }
    });
  }

  @Test
  public void mediaPlayerFollowsThePlayer() throws Exception
  {
    String url = base() + "/media/film.mp4";
    // The media info gives 90000 ms of length and zero preparation delay, so preparing finishes on
    // the next idle and playback starts.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90000, 0));
    Intent intent = new Intent(MyApplication.instance, MediaPlayerActivity.class).putExtra("SourceID", "/media/film.mp4");
    ActivityController<MediaPlayerActivity> controller = Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup();
    final MediaPlayerActivity a = controller.get();
    final MediaPlayer player = MediaPlayerActivity.getMediaPlayer(a);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(player.isPlaying());
    assertEquals(View.GONE, MediaPlayerActivity.getLoadingView(a).getVisibility());
    // At 45000 of 90000 ms the time reads 00:45 / 01:30 and the bar sits at 500, halfway through
    // its steps.
    Shadows.shadowOf(player).setCurrentPosition(45000);
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return MediaPlayerActivity.getTimeText(a).getText().toString().startsWith("00:45 / 01:30");
      }
    });
    assertEquals(500, MediaPlayerActivity.getProgressBar(a).getProgress());
    // The play button toggles between pause and play on each press.
    MediaPlayerActivity.getPlayButton(a).performClick();
    assertFalse(player.isPlaying());
    MediaPlayerActivity.getPlayButton(a).performClick();
    assertTrue(player.isPlaying());
    // Close finishes the screen, and leaving it releases the player.
    ((ViewGroup) MediaPlayerActivity.getPlayButton(a).getParent()).getChildAt(2).performClick();
    assertTrue(a.isFinishing());
    controller.pause().stop().destroy();
    // The END state is reached only after the player is released, which tearing down the activity
    // must do.
    assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(player).getState());
  }

  @Test
  public void fileListOpensFoldersGoesUpAndReturnsAFile() throws Exception
  {
    // nanoTime keeps each run's folder apart from earlier runs in the shared temp directory.
    File root = new File(System.getProperty("java.io.tmpdir"), "weblist" + System.nanoTime());
    File folder = new File(root, "docs");
    folder.mkdirs();
    File file = new File(folder, "note.txt");
    java.nio.file.Files.write(file.toPath(), "hello".getBytes());
    FileListActivity a = Robolectric.buildActivity(FileListActivity.class).setup().get();
    // The list starts at the file system root.
    assertEquals("/", FileListActivity.getFilePaths(a).get(0));
    FileListActivity.showDirectory(a, root.getAbsolutePath(), root.listFiles());
    // Row 0 of a listing is the way up, so row 1 is the docs folder here and note.txt once inside
    // it.
    row(a.listView, 1).performClick();
    assertEquals(folder.getAbsolutePath(), FileListActivity.getFilePaths(a).get(0));
    TextView name = (TextView) row(a.listView, 1).findViewById(R.id.TextViewFileListItemTitle);
    assertEquals("note.txt", name.getText().toString());
    row(a.listView, 0).performClick();
    assertEquals(root.getAbsolutePath(), FileListActivity.getFilePaths(a).get(0));
    // The first click enters docs again and the second picks note.txt. Picking a file asks for
    // confirmation before the result is returned.
    row(a.listView, 1).performClick();
    row(a.listView, 1).performClick();
    AlertDialog ask = latestDialog();
    assertEquals(a.getString(R.string.ConfirmDialogContent), Shadows.shadowOf(ask).getMessage().toString());
    click(ask, DialogInterface.BUTTON_POSITIVE);
    assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    // The chosen file's absolute path comes back to the caller in the FilePath extra, with
    // RESULT_OK.
    assertEquals(file.getAbsolutePath(), Shadows.shadowOf(a).getResultIntent().getStringExtra("FilePath"));
    assertTrue(a.isFinishing());
  }
}

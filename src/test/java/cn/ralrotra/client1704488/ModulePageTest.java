/*
 * Exercises ModulePageActivity, the screen that builds a page from the stub server's "modulepage"
 * data, under Robolectric. open puts the page number and raw action parameter into the intent and
 * waits until one of three outcomes: module views in enterprise_page, a visible web view, or a
 * non-progress alert. find collects views of one class by walking the tree, and row builds a row
 * from the n-th MyListView's adapter, so tests can tap rows without scrolling. Child results are
 * fed to the activity through its onActivityResult by reflection. Changes to the server's data are
 * undone in finally blocks.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import cn.ralrotra.client1704488.component.MyGallery;
import cn.ralrotra.client1704488.component.MyListView;
import cn.ralrotra.client1704488.component.PointPageView;
import cn.ralrotra.client1704488.modulepage.ModulePageActivity;
import stubserver.StubServer;
import unnamed.ContentMenuItem;
import unnamed.ServerConfig;

/** Tests of the dynamic page: its modules, HTML pages, item taps, search, reload and the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ModulePageTest
{
  /**
   * Runs once before any test; every page below is fetched from this server.
   */
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  /** Opens dynamic page dynaId (with the raw action parameter) and waits until it is drawn or fails. */
  private static ModulePageActivity open(int dynaId, String actionParam) throws Exception
  {
    Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("DynaID", dynaId).putExtra("ActionParam", actionParam);
    final ModulePageActivity activity = Robolectric.buildActivity(ModulePageActivity.class, intent).setup().get();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // A module page fills enterprise_page, an HTML page shows the web view, and a failure
        // shows an alert; a ProgressDialog is only the loading spinner and must not end the wait.
        return page(activity).getChildCount() > 0 || webView(activity).getVisibility() == View.VISIBLE
            || (ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
      }
    });
    return activity;
  }

  private static ViewGroup page(Activity activity)
  {
    return (ViewGroup) activity.findViewById(R.id.enterprise_page);
  }

  private static WebView webView(Activity activity)
  {
    return (WebView) activity.findViewById(R.id.enterprise_webview);
  }

  /** Every view of the given class under root, in tree order. */
  private static <T> ArrayList<T> find(View root, Class<T> type, ArrayList<T> into)
  {
    // One list is passed down the recursion and returned, so a caller can pass a fresh ArrayList
    // and index into the result; a parent is added before its children.
    if (type.isInstance(root))
      into.add(type.cast(root));
    if (root instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
        find(((ViewGroup) root).getChildAt(i), type, into);
    return into;
  }

  /** Row `position` of the n-th list of the page, built by the list's adapter. */
  private static View row(Activity activity, int list, int position)
  {
    // list counts MyListViews in tree order: 1 is the second list on the page, the headlines.
    MyListView listView = find(page(activity), MyListView.class, new ArrayList<MyListView>()).get(list);
    // A null convertView makes the adapter build a new row, which is then tapped directly.
    return listView.getAdapter().getView(position, null, listView);
  }

  private static Intent started(Activity activity)
  {
    // Each call takes the next queued intent, so null means nothing was started since the last
    // call.
    return Shadows.shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void buildsEveryModuleKind() throws Exception
  {
    final ModulePageActivity activity = open(1, null);
    String text = TestSupport.screenText(activity);
    for (String shown : new String[] { "Today", "Channels", "More channels", "Headlines", "Harbour reopens",
        "The harbour is open to boats again.", "Highlights", "Topics", "Music", "Film", "About this town", "Voices" })
      assertTrue(shown + " missing in:\n" + text, text.contains(shown));
    // The page's background image replaces its background colour once it arrives.
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return activity.findViewById(R.id.enterprise_scrollview).getBackground() instanceof BitmapDrawable;
      }
    });
    // Page 1 is built from modules, so the web view stays hidden.
    assertEquals(View.GONE, webView(activity).getVisibility());

    ArrayList<MyGallery> galleries = find(page(activity), MyGallery.class, new ArrayList<MyGallery>());
    // Three galleries: the auto carousel is first and the dot carousel is third.
    assertEquals(3, galleries.size());
    // The auto carousel titles its cells; a type 2 target without an image shows its cover.
    Adapter carousel = galleries.get(0).getAdapter();
    View cell = carousel.getView(2, null, galleries.get(0));
    assertEquals("Library hours", ((android.widget.TextView) cell.findViewById(R.id.gallery_cell_title)).getText().toString());
    // Image views carry their image URL in their tag, which is how the cover is recognised.
    assertTrue(((String) cell.findViewById(R.id.gallery_cell_image).getTag()).contains("url=library-cover"));
    // The channel grid titles its cells too.
    AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.module_grid_view);
    View channel = grid.getAdapter().getView(1, null, grid);
    assertEquals("Sports", ((android.widget.TextView) channel.findViewById(R.id.gallery_cell_title)).getText().toString());

    // The dot indicator follows the dot carousel's selection.
    final PointPageView dots = find(page(activity), PointPageView.class, new ArrayList<PointPageView>()).get(2);
    assertEquals(3, dots.pageCount);
    galleries.get(2).setSelection(2);
    // The indicator learns of the selection through a callback after layout, so the index is
    // polled.
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return dots.pageIndex == 2;
      }
    });

    // The jigsaw's three slots show the module's three images.
    int jigsawImages = 0;
    // Counts image views whose tag URL contains "url=jig", which only the jigsaw's images carry.
    for (ImageView image : find(page(activity), ImageView.class, new ArrayList<ImageView>()))
      if (image.getTag() instanceof String && ((String) image.getTag()).contains("url=jig"))
        jigsawImages++;
    assertEquals(3, jigsawImages);

    // Weibo wall: a weibo post with its retweet, a forum post, a shop item and a plain row.
    String wall = TestSupport.screenText(activity);
    for (String shown : new String[] { "Li", "Fair is busy today", "Town hall", "Parking near the fair?", "Umbrella", "Plain row" })
      assertTrue(shown + " missing in:\n" + wall, wall.contains(shown));
  }

  @Test
  public void htmlPageShowsInWebViewAndLinksGoThroughHandleUrl() throws Exception
  {
    ModulePageActivity activity = open(2, null);
    assertEquals(View.VISIBLE, webView(activity).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.enterprise_scrollview).getVisibility());
    ShadowWebView web = Shadows.shadowOf(webView(activity));
    // The HTML is loaded with the server's base URL, so relative links on the page resolve against
    // the server.
    assertEquals(ServerConfig.getBaseUrl(activity, ""), web.getLastLoadDataWithBaseURL().baseUrl);
    assertTrue(web.getLastLoadDataWithBaseURL().data.contains("Spring fair"));
    // A web page link stays in the WebView; a Jump link to an action group is taken by the app.
    String base = ServerConfig.getBaseUrl(activity, "");
    // false means the WebView loads this URL itself.
    assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(webView(activity), base + "/fair/map"));
    // A Jump page with JumpType=actiongroup is handled by the app, which returns true.
    assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView(activity),
        base + "/Jump." + ServerConfig.pageExtension + "?JumpType=actiongroup&ID=1"));
    // When the page has loaded, a login string that the page's cookies carry becomes the app's.
    String before = ServerConfig.loginString;
    CookieManager.getInstance().setCookie(base, "LoginStr=web-login");
    try
    {
      // The shadow WebView loads nothing, so the page-finished callback is called directly to make
      // the activity read the cookies.
      web.getWebViewClient().onPageFinished(webView(activity), base + "/");
      TestSupport.waitFor(new Callable<Boolean>()
      {
        public Boolean call()
        {
          return "web-login".equals(ServerConfig.loginString);
        }
      });
    }
    finally
    {
      ServerConfig.loginString = before;
      CookieManager.getInstance().removeAllCookies(null);
    }
  }

  @Test
  public void tapStartsOneActionOpensGroupForSeveralAndIgnoresNone() throws Exception
  {
    ModulePageActivity activity = open(1, null);
    // The headlines list (the second list): one action, two actions, none.
    row(activity, 1, 0).performClick();
    Intent one = started(activity);
    assertEquals(ContentShowActivity.class.getName(), one.getComponent().getClassName());
    assertEquals("n1", one.getStringExtra("SourceID"));

    // Two actions open the group screen, which gets the whole ContentMenuItem with both actions.
    row(activity, 1, 1).performClick();
    Intent several = started(activity);
    assertEquals(ContentActivityGroup.class.getName(), several.getComponent().getClassName());
    assertEquals(2, ((ContentMenuItem) several.getSerializableExtra("mitem")).actions.size());

    row(activity, 1, 2).performClick();
    // A row without actions starts nothing, so the queue stays empty.
    assertNull(started(activity));

    // The headlines alternate their row colours by position, also in a reused row.
    MyListView headlines = find(page(activity), MyListView.class, new ArrayList<MyListView>()).get(1);
    // Row 0 is passed as the reused view for position 1; the colour must come from position 1, not
    // stay as row 0's.
    View reused = headlines.getAdapter().getView(1, row(activity, 1, 0), headlines);
    assertEquals(0xFFF0F0F0, ((ColorDrawable) reused.getBackground()).getColor());
  }

  @Test
  public void searchPutsTheWordIntoTheSearchUrlAndOpensIt() throws Exception
  {
    ModulePageActivity activity = open(1, null);
    ((EditText) activity.findViewById(R.id.module_search_text)).setText("phone");
    activity.findViewById(R.id.module_search_button).performClick();
    Intent search = started(activity);
    // The search button opens page 3 with the word passed in ActionParam.
    assertEquals(3, search.getIntExtra("DynaID", 0));
    assertEquals("&Keyword=phone", search.getStringExtra("ActionParam"));

    // The same ActionParam, given to page 3, filters its items to those matching the word.
    ModulePageActivity results = open(3, search.getStringExtra("ActionParam"));
    String text = TestSupport.screenText(results);
    assertTrue(text, text.contains("Phone case") && text.contains("Phone charger"));
    assertFalse(text, text.contains("Rain boots"));
  }

  private static void result(Activity activity, int code) throws Exception
  {
    // onActivityResult is not public, so it is reached by reflection; each result is sent with
    // request code 60234.
    Method method = ModulePageActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
    method.setAccessible(true);
    method.invoke(activity, 60234, code, null);
  }

  @Test
  public void childResultsReloadCloseOrReturnToMain() throws Exception
  {
    final ModulePageActivity activity = open(3, null);
    // pages[2] is page 3, and modules[1] is its shop list.
    JSONObject shop = StubServer.ensureStarted().data("modulepage").getJSONArray("pages").getJSONObject(2)
        .getJSONArray("modules").getJSONObject(1);
    // A fifth item is appended; it must show up only after a reload.
    shop.getJSONArray("items").put(new JSONObject().put("title", "Phone stand").put("imageUrl", ""));
    try
    {
      // Result code 2 makes the page fetch its data again, so the new item appears.
      result(activity, 2);
      TestSupport.waitFor(new Callable<Boolean>()
      {
        public Boolean call()
        {
          return TestSupport.screenText(activity).contains("Phone stand");
        }
      });
    }
    finally
    {
      // remove(4) relies on the shop having held four items, so the appended item sits at index 4.
      shop.getJSONArray("items").remove(4);
    }
    result(activity, 7);
    Intent home = started(activity);
    assertEquals(main.class.getName(), home.getComponent().getClassName());
    // Result code 7 goes back to the main screen with CLEAR_TOP and SINGLE_TOP, which reuse the
    // existing main screen instead of stacking a new one.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
    result(activity, 8);
    // Result code 8 starts a screen with RELOAD set to true.
    assertTrue(started(activity).getBooleanExtra("RELOAD", false));
    result(activity, 6);
    // Result code 6 closes the page and hands result code 2 to its caller.
    assertEquals(2, Shadows.shadowOf(activity).getResultCode());
    assertTrue(activity.isFinishing());

    // The first page is already finishing, so code 1 is checked on a fresh one.
    ModulePageActivity other = open(3, null);
    result(other, 1);
    assertTrue(other.isFinishing());
  }

  @Test
  public void serverFailureOffersRetryAndExit() throws Exception
  {
    // No page 99 exists, so open returns once the server's refusal alert is shown.
    final ModulePageActivity activity = open(99, null);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("There is no page 99.", Shadows.shadowOf(alert).getMessage().toString());
    assertEquals("Retry", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    // The negative button closes the page; finishing may lag the click, so it is polled.
    alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return activity.isFinishing();
      }
    });
  }

  @Test
  public void weiboWallPictureOpensTheImageViewer() throws Exception
  {
    ModulePageActivity activity = open(1, null);
    // The weibo wall is the page's last list; its first row is a weibo post with a picture.
    int lists = find(page(activity), MyListView.class, new ArrayList<MyListView>()).size();
    row(activity, lists - 1, 0).findViewById(R.id.weibo_picture).performClick();
    Intent viewer = started(activity);
    assertEquals(ImageViewDialogActivity.class.getName(), viewer.getComponent().getClassName());
    // The viewer gets the picture's server-relative path.
    assertEquals("/image?url=weibo-fair", viewer.getStringExtra("SourceID"));

    ImageViewDialogActivity dialog = Robolectric.buildActivity(ImageViewDialogActivity.class, viewer).setup().get();
    String shown = (String) dialog.findViewById(R.id.image_view_dialog_image).getTag();
    // The viewer puts the server's base URL in front of the relative path before loading, which
    // its image view's tag shows.
    assertTrue(shown, shown.startsWith(ServerConfig.getBaseUrl(dialog, "") + "/image?url=weibo-fair"));
  }
}

/*
 * Drives the post, person and product detail screens under Robolectric against a stub server that
 * is started once for the class. Each screen is opened with an ActionItem in its intent, and the
 * test polls until the load, which finishes asynchronously, has bound text. Helpers tap a view and
 * report the next started activity as "ShortClassName sourceId", or wait for a newly shown alert
 * dialog. The error tests edit the server's shared "detail" pages JSON in place between requests,
 * so a retried load sees the changed page. Pages added under new ids stay in that data for later
 * tests.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.ActionItem;

/** Tests of the detail pages: a post, a person, a product, and their load errors. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest
{
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  /**
   * Sends an ActionItem of type 2 under the "ActionItem" extra, with the source id in url. setup()
   * runs the screen through create, start and resume before it is returned, but the page load may
   * still be under way.
   */
  private static <T extends Activity> T open(Class<T> screen, int uiControl, String sourceId)
  {
    ActionItem item = new ActionItem();
    item.type = 2;
    item.uiControl = uiControl;
    item.url = sourceId;
    return Robolectric.buildActivity(screen, new Intent().putExtra("ActionItem", item)).setup().get();
  }

  /**
   * Polls until the text matches exactly; the tests use this as the sign that the asynchronous
   * load has bound the page.
   */
  private static void waitText(final TextView view, final String text) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return view.getText().toString().equals(text);
      }
    });
  }

  /** Taps the view and returns the screen and source id it opened. */
  private static String tap(Activity activity, View view)
  {
    view.performClick();
    // getNextStartedActivity consumes the intent, so each tap reads only what the click itself
    // started.
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    ActionItem item = (ActionItem) next.getSerializableExtra("ActionItem");
    // The regex strips everything up to the last dot, so a package-qualified name becomes just
    // "WeiboDetailPageActivity". The id is the ActionItem's url when one was sent, otherwise the
    // SourceID string extra.
    return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + " "
        + (item != null ? item.url : next.getStringExtra("SourceID"));
  }

  private static View row(ListAdapter adapter, int position)
  {
    // Builds a fresh row with no convertView and no parent, so the test reads and clicks the views
    // the adapter itself creates.
    return adapter.getView(position, null, null);
  }

  @Test
  public void postShowsItsTextTabsAndPagesAndOpensWhatItNames() throws Exception
  {
    // uiControl 3 with source id "post1" selects the post shown by WeiboDetailPageActivity.
    WeiboDetailPageActivity a = open(WeiboDetailPageActivity.class, 3, "post1");
    waitText(WeiboDetailPageActivity.getNameView(a), "Anna");
    assertEquals("Post by Anna", a.titleText.getText().toString());
    TextView text = WeiboDetailPageActivity.getAttachmentView(a);
    assertEquals("Spring walk with @Ben along the river", text.getText().toString());
    assertEquals("2024-04-01 09:30 from phone", WeiboDetailPageActivity.getContentView(a).getText().toString());
    assertEquals(View.GONE, WeiboDetailPageActivity.getRetweetLayout(a).getVisibility());
    assertEquals("Forwards:3", WeiboDetailPageActivity.getForwardTab(a).getText().toString());
    assertEquals("Comments:3", WeiboDetailPageActivity.getCommentTab(a).getText().toString());

    // Two forwards and "load more"; the row fetches page 2, the last one.
    final ListAdapter forwards = WeiboDetailPageActivity.getListView(a).getAdapter();
    assertEquals(3, forwards.getCount());
    assertEquals("Load more", ((TextView) row(forwards, 2).findViewById(R.id.detail_row_header)).getText().toString());
    row(forwards, 2).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // After page 2 the count is still 3: the load-more row is replaced by the third forward
        // rather than kept, which shows that page 2 was the last.
        return forwards.getCount() == 3 && !(forwards.getItem(2) instanceof unnamed.LoadMoreItem);
      }
    });
    // Row 2 is now built from a forward entry, so it has a name view.
    assertEquals("Dan", ((TextView) row(forwards, 2).findViewById(R.id.detail_name)).getText().toString());

    WeiboDetailPageActivity.getCommentTab(a).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // Switching tabs swaps the list's adapter, so any other adapter object means the comments
        // are bound.
        return WeiboDetailPageActivity.getListView(a).getAdapter() != forwards;
      }
    });
    ListAdapter comments = WeiboDetailPageActivity.getListView(a).getAdapter();
    assertEquals("Ben", ((TextView) row(comments, 0).findViewById(R.id.detail_name)).getText().toString());
    WeiboDetailPageActivity.getForwardTab(a).performClick();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // Going back to forwards restores that same adapter object instead of building a new one.
        return WeiboDetailPageActivity.getListView(a).getAdapter() == forwards;
      }
    });

    assertEquals("PersonDetailPageActivity person1", tap(a, WeiboDetailPageActivity.getAvatarView(a)));
    assertEquals("PersonDetailPageActivity person2", tap(a, row(comments, 0).findViewById(R.id.detail_name)));
    assertEquals("ImageViewDialogActivity pic/river.png", tap(a, WeiboDetailPageActivity.getPictureView(a)));
    assertEquals("CommodityDetailPageActivity product1", tap(a, WeiboDetailPageActivity.getExtraButton(a)));
    // The post text is a Spanned with exactly one clickable span, over "@Ben"; clicking it opens
    // Ben's page, person2.
    Spanned spanned = (Spanned) text.getText();
    ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
    assertEquals(1, links.length);
    assertEquals("@Ben", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
    links[0].onClick(text);
    // The span starts the person screen through the activity, so its intent is read from the
    // activity's shadow like any tap.
    Intent next = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals("person2", ((ActionItem) next.getSerializableExtra("ActionItem")).url);
  }

  @Test
  public void unreadableNextPageOffersRetryAndNoCommentsShowAnEmptyTab() throws Exception
  {
    JSONObject pages = StubServer.ensureStarted().data("detail").getJSONObject("pages");
    // A string round trip copies post1's page, so editing it leaves post1 untouched; the copy has
    // no comments.
    JSONObject page = new JSONObject(pages.getJSONObject("post1").toString()).put("comments", new JSONArray());
    Object third = page.getJSONArray("forwards").get(2);
    // The third forward, the one the load-more row fetches, is kept aside and replaced by a string
    // that cannot be read as an entry.
    page.getJSONArray("forwards").put(2, "unreadable");
    pages.put("quiet", page);
    final WeiboDetailPageActivity a = open(WeiboDetailPageActivity.class, 3, "quiet");
    waitText(WeiboDetailPageActivity.getNameView(a), "Anna");
    final ListAdapter forwards = WeiboDetailPageActivity.getListView(a).getAdapter();
    // nextDialog waits for a dialog other than this one, so a dialog left over from earlier is not
    // taken for the failure.
    AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
    row(forwards, 2).performClick();
    AlertDialog failure = nextDialog(before);
    assertEquals("Retry", Shadows.shadowOf(failure).getItems()[0].toString());
    // The readable forward is put back before Retry is tapped, so the retried request gets a page
    // that binds.
    page.getJSONArray("forwards").put(2, third);
    Shadows.shadowOf(failure).clickOnItem(0);
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return !(forwards.getItem(2) instanceof unnamed.LoadMoreItem);
      }
    });
    // The comments tab of a post without comments lists none, not the forwards.
    WeiboDetailPageActivity.getCommentTab(a).performClick();
    // Runs queued main-looper work so the tab switch is bound before the rows are counted.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(0, WeiboDetailPageActivity.getListView(a).getCount());
  }

  @Test
  public void forwardedPostShowsTheOriginalInsteadOfAPicture() throws Exception
  {
    WeiboDetailPageActivity a = open(WeiboDetailPageActivity.class, 3, "post2");
    waitText(WeiboDetailPageActivity.getRetweetNameView(a), "Anna");
    assertEquals(View.VISIBLE, WeiboDetailPageActivity.getRetweetLayout(a).getVisibility());
    assertEquals(View.GONE, WeiboDetailPageActivity.getPictureView(a).getVisibility());
    // The forwarded original's own counter reads "Forwards3", without the colon that the tab label
    // uses.
    assertEquals("Forwards3", WeiboDetailPageActivity.getRetweetForwardCountView(a).getText().toString());
    assertEquals("PersonDetailPageActivity person1", tap(a, WeiboDetailPageActivity.getRetweetNameView(a)));
    // The original's picture opens the viewer, while the forwarding post's own picture view stays
    // hidden.
    assertEquals("ImageViewDialogActivity pic/river.png", tap(a, WeiboDetailPageActivity.getRetweetPictureView(a)));
  }

  @Test
  public void personShowsProfileCountersButtonsAndListAndEachStartsItsAction() throws Exception
  {
    // uiControl 301 with "person1" opens Anna's profile; every target below comes from that
    // person's data.
    PersonDetailPageActivity a = open(PersonDetailPageActivity.class, 301, "person1");
    waitText(PersonDetailPageActivity.getNameView(a), "Anna");
    assertEquals("Riverside", PersonDetailPageActivity.getSubtitleView(a).getText().toString());
    assertEquals("12", PersonDetailPageActivity.getFirstCountView(a).getText().toString());
    assertEquals("Fans", PersonDetailPageActivity.getThirdLabelView(a).getText().toString());
    assertEquals("Her stall", PersonDetailPageActivity.getPrimaryButton(a).getText().toString());
    assertEquals("WeiboDetailPageActivity post1", tap(a, PersonDetailPageActivity.getFirstCounterLayout(a)));
    assertEquals("PersonDetailPageActivity person2", tap(a, PersonDetailPageActivity.getThirdCounterLayout(a)));
    assertEquals("CommodityDetailPageActivity product1", tap(a, PersonDetailPageActivity.getPrimaryButton(a)));
    assertEquals("PersonDetailPageActivity person2", tap(a, PersonDetailPageActivity.getSecondaryButton(a)));
    assertEquals("WeiboDetailPageActivity post2", tap(a, PersonDetailPageActivity.getMoreButton(a)));

    ListAdapter related = PersonDetailPageActivity.getListView(a).getAdapter();
    assertEquals(2, related.getCount());
    assertEquals("WeiboDetailPageActivity post1", tap(a, row(related, 0)));
    assertEquals("ImageViewDialogActivity pic/river.png", tap(a, row(related, 0).findViewById(R.id.detail_picture)));
    // Row 1 quotes another post: it has no picture of its own and shows the quoted author instead.
    View quoting = row(related, 1);
    assertEquals(View.GONE, quoting.findViewById(R.id.detail_picture).getVisibility());
    assertEquals("Ben", ((TextView) quoting.findViewById(R.id.detail_source_author)).getText().toString());
  }

  @Test
  public void productShowsItsFieldsAndRelatedProductsOpenTheirPage() throws Exception
  {
    // uiControl 2 with "product1"; the screen's title bar repeats the product title.
    CommodityDetailPageActivity a = open(CommodityDetailPageActivity.class, 2, "product1");
    waitText(a.commodityTitleText, "Tea set");
    assertEquals("Tea set", a.titleText.getText().toString());
    assertEquals("Price 25.00", a.priceText.getText().toString());
    assertEquals("In stock 8", a.stockText.getText().toString());
    assertEquals("Six cups and a pot.", a.descText.getText().toString());
    // The order area stays hidden for this product.
    assertEquals(View.GONE, a.orderLayout.getVisibility());
    ListAdapter grid = a.grid.getAdapter();
    assertEquals(2, grid.getCount());
    assertEquals("Pot", ((TextView) row(grid, 1).findViewById(R.id.detail_product_cell_title)).getText().toString());
    // A grid cell opens its own product, here product3 for the cell titled "Pot".
    assertEquals("CommodityDetailPageActivity product3", tap(a, row(grid, 1)));
  }

  /**
   * Accepts only a showing alert that differs from before and is not a ProgressDialog, so the
   * loading spinner is never taken for the answer.
   */
  private static AlertDialog nextDialog(final AlertDialog before) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        return latest != before && latest != null && !(latest instanceof ProgressDialog) && latest.isShowing();
      }
    });
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  /**
   * Each page: a refusal lists the server's actions, Retry and Close; Retry asks again. A body
   * that can't be read shows Retry and Exit; Retry loads again and binds the mended page.
   */
  @Test
  public void loadErrorsOfferRetryWhichLoadsAgain() throws Exception
  {
    Class<?>[] screens = { WeiboDetailPageActivity.class, PersonDetailPageActivity.class, CommodityDetailPageActivity.class };
    String[] models = { "post2", "person2", "product2" };
    JSONObject pages = StubServer.ensureStarted().data("detail").getJSONObject("pages");
    for (int i = 0; i < screens.length; i++)
    {
      // No page exists under this id at first, so the server refuses; the refusal lists the
      // server's own action first and Retry second.
      String id = "late" + i;
      AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
      @SuppressWarnings("unchecked")
      BaseActivity a = open((Class<BaseActivity>) screens[i], 2, id);
      AlertDialog refusal = nextDialog(before);
      assertEquals("Popular product", Shadows.shadowOf(refusal).getItems()[0].toString());
      assertEquals("Retry", Shadows.shadowOf(refusal).getItems()[1].toString());
      // Copies the model page with a distinct title so that binding is visible, and stores an
      // unreadable body so the retry is answered but cannot be read.
      JSONObject page = new JSONObject(pages.getJSONObject(models[i]).toString());
      JSONObject body = page.getJSONObject("body");
      page.put("title", "Recovered").put("body", "unreadable");
      pages.put(id, page);
      // Item 1 is Retry; item 0 is the server's offered action.
      Shadows.shadowOf(refusal).clickOnItem(1);
      // Passing the refusal makes the wait skip it and return the new failure dialog.
      AlertDialog failure = nextDialog(refusal);
      // The body is mended before the failure's positive button, Retry, is pressed, so the second
      // load binds the page titled "Recovered".
      page.put("body", body);
      failure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      waitText(a.titleText, "Recovered");
    }
  }
}

/*
 * Exercises the list-type screens under Robolectric against a stub server that is started once for
 * the class. Each test describes an action with an ActionItem, lets ActionLauncher choose the
 * screen, and checks that choice before building the activity. It then polls the activity's own
 * fields (rows, loading, cursor, adapters) through TestSupport.waitFor until background loads
 * settle. Helpers read what a screen shows by walking its view tree or by building adapter views
 * afresh, and read launched screens from the activity's shadow. Tests that change the stub
 * server's JSON put the original value back in a finally block, so later tests see unchanged data.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.GridImageAdapter;
import unnamed.GridTextAdapter;
import unnamed.ImageItemAdapter;
import unnamed.ThumbAdapter;

/** Tests of the list screens: list, grid, image-text grid, gallery, full screen, map, map card, album. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest
{
  /**
   * Runs once before any test; every screen opened below loads its data from this server.
   */
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  /** Opens the screen ActionLauncher picks for a type-1 action on list source with uiControl. */
  private static Activity open(int uiControl, String source, Class<?> expected) throws Exception
  {
    ActionItem item = new ActionItem();
    item.type = 1;
    item.uiControl = uiControl;
    item.url = source;
    // The title given here is not what the screen shows: source "news" is later shown as "News",
    // taken from the loaded data.
    item.title = source;
    Intent intent = ActionLauncher.buildIntent(RuntimeEnvironment.getApplication(), item, "");
    // Checking the chosen class first makes a wrong uiControl-to-screen mapping fail here with a
    // class-name mismatch, not with a ClassCastException in the caller's cast.
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    // setup() drives the activity through create, start and resume, so its first load is already
    // under way when the activity is returned; the unchecked cast lets one helper serve every
    // screen class.
    return Robolectric.buildActivity((Class<Activity>) expected, intent).setup().get();
  }

  private static void waitFor(Callable<Boolean> condition) throws Exception
  {
    TestSupport.waitFor(condition);
  }

  private static AlertDialog latestAlert()
  {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Loading spinners are ProgressDialogs, which are AlertDialogs too, so they are filtered out.
    // A dismissed dialog stays the latest one until another is shown, so only a showing dialog
    // counts; otherwise an alert from an earlier step would end a wait at once.
    return dialog == null || dialog instanceof ProgressDialog || !dialog.isShowing() ? null : dialog;
  }

  private static Intent nextStarted(Activity activity)
  {
    // Each call takes the next queued intent, so consecutive calls return successive launches, and
    // null once none is left.
    return Shadows.shadowOf(activity).getNextStartedActivity();
  }

  /**
   * Scrolls the list's end into view on the test's portrait screen; the list reports the scroll
   * to the screen once it is laid out again. A first page that fits the screen can't be scrolled.
   */
  private static void scrollToEnd(AbsListView view)
  {
    // For a grid of 24 cells this selects index 23, which pulls the last cell into view.
    view.setSelection(view.getAdapter().getCount() - 1);
  }

  /** The text of every shown TextView under view, one a line. */
  private static String textOf(View view)
  {
    StringBuilder text = new StringBuilder();
    // Visibility is checked only on the TextView itself, so text inside a hidden container is
    // still collected.
    if (view.getVisibility() == View.VISIBLE && view instanceof TextView)
      text.append(((TextView) view).getText()).append('\n');
    if (view instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
        text.append(textOf(((android.view.ViewGroup) view).getChildAt(i)));
    return text.toString();
  }

  private static String text(ListAdapter adapter, int position, AdapterView parent)
  {
    // A null convertView makes the adapter build a fresh view, so the text reflects the adapter's
    // current data at that position, whatever is on screen.
    return textOf(adapter.getView(position, null, parent));
  }

  @Test
  public void plainListLoadsRowsPagesByCursorAndOpensARow() throws Exception
  {
    // uiControl 5 maps to the plain list screen.
    final CListActivity activity = (CListActivity) open(5, "news", CListActivity.class);
    // The first page holds 12 rows; loading must also be false, or the footer state could still
    // change.
    waitFor(new Callable<Boolean>() { public Boolean call() { return activity.rows.size() == 12 && !activity.loading; } });
    // The cursor is the id of the last loaded row, n12 for row 12; the next page is asked for from
    // it.
    assertEquals("n12", activity.cursor);
    assertEquals("News", activity.titleText.getText().toString());
    // 12 rows plus one footer row, which is the "Load more" row at position 12.
    assertEquals(13, activity.adapter.getCount());
    assertTrue(text(activity.adapter, 12, activity.listView).contains("Load more"));
    // Tapping the footer (position 12) fetches the next page from cursor n12.
    activity.listView.performItemClick(null, 12, 12);
    waitFor(new Callable<Boolean>() { public Boolean call() { return activity.rows.size() == 14 && !activity.loading; } });
    assertEquals("News story 13", activity.rows.get(12).title);
    // The second page adds two rows, and the count now equals the row count of 14, so the footer
    // is no longer shown.
    assertEquals(14, activity.adapter.getCount());
    activity.listView.performItemClick(null, 1, 1);
    Intent started = nextStarted(activity);
    assertEquals(ContentShowActivity.class.getName(), started.getComponent().getClassName());
    // Position 1 is the second row, so the opened item is n2.
    assertEquals("n2", started.getStringExtra("SourceID"));
  }

  @Test
  public void plainListTakesItsFirstPageFromTheCacheWithinItsCacheTime() throws Exception
  {
    // The first entry of the first list in the stub data, which is served as the first row of
    // "news".
    JSONObject first = StubServer.ensureStarted().data("lists").getJSONArray("lists").getJSONObject(0)
        .getJSONArray("entries").getJSONObject(0);
    ActionItem item = new ActionItem();
    item.type = 1;
    item.uiControl = 5;
    item.url = "news";
    // A cache time of 60 lets the second screen within the same test reuse the first screen's
    // page.
    item.cacheTime = 60;
    Intent intent = ActionLauncher.buildIntent(RuntimeEnvironment.getApplication(), item, "");
    try
    {
      // On the first pass the page comes from the server and is cached; the title is then changed
      // on the server. The second pass still shows "Harbour reopens", which can only have come
      // from the cache.
      for (int i = 0; i < 2; i++)
      {
        final CListActivity activity = Robolectric.buildActivity(CListActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() { public Boolean call() { return activity.rows.size() == 12 && !activity.loading; } });
        assertEquals("Harbour reopens", activity.rows.get(0).title);
        first.put("title", "Harbour closed");
      }
    }
    finally
    {
      // Restores the stub data whether or not the assertions passed.
      first.put("title", "Harbour reopens");
    }
  }

  @Test
  public void plainListRefusalOffersRetry() throws Exception
  {
    // uiControl 6 also maps to the plain list; the server refuses the "missing" source, and its
    // message is shown with a Retry button.
    open(6, "missing", CListActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return latestAlert() != null; } });
    AlertDialog dialog = latestAlert();
    assertTrue(textOf(dialog.getWindow().getDecorView()).contains("There is no list missing."));
    assertEquals("Retry", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
  }

  @Test
  public void gridLoadsPagesOpensCellsAndDrillsDown() throws Exception
  {
    // uiControl 1 maps to the grid screen.
    final CListGridActivity activity = (CListGridActivity) open(1, "photos", CListGridActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return activity.gridView.getAdapter() != null && !activity.loading; } });
    // The first page holds 24 cells; maxPages 2 allows one further page.
    assertEquals(24, activity.gridView.getAdapter().getCount());
    assertEquals(2, activity.maxPages);
    scrollToEnd(activity.gridView);
    // The second page adds four cells: 24 + 4 = 28.
    waitFor(new Callable<Boolean>() { public Boolean call() { return activity.gridView.getAdapter().getCount() == 28 && !activity.loading; } });
    activity.gridView.getAdapter().getView(25, null, activity.gridView).performClick();
    // Cell 25 is the 26th photo, whose source id is an image path ending in p26.
    assertEquals("/image?url=p26", nextStarted(activity).getStringExtra("SourceID"));

    final CListGridActivity albums = (CListGridActivity) open(1, "albums", CListGridActivity.class);
    // The "albums" source is shown with a ThumbAdapter.
    waitFor(new Callable<Boolean>() { public Boolean call() { return albums.gridView.getAdapter() instanceof ThumbAdapter && !albums.loading; } });
    albums.gridView.getAdapter().getView(0, null, albums.gridView).performClick();
    // Tapping an album loads its photos into the same screen, replacing the adapter and the title.
    waitFor(new Callable<Boolean>() { public Boolean call() { return albums.gridView.getAdapter() instanceof GridImageAdapter && !albums.loading; } });
    assertEquals(24, albums.gridView.getAdapter().getCount());
    assertEquals("Photos", albums.titleText.getText().toString());
  }

  @Test
  public void gridFailureListsTheServersActionsAndRetry() throws Exception
  {
    final CListGridActivity activity = (CListGridActivity) open(1, "missing", CListGridActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return latestAlert() != null; } });
    AlertDialog dialog = latestAlert();
    // Three entries: two actions from the server's reply, then Retry at index 2.
    assertEquals(3, dialog.getListView().getAdapter().getCount());
    assertEquals("Retry", dialog.getListView().getAdapter().getItem(2).toString());
    // The first action opens the image-text list screen.
    Shadows.shadowOf(dialog).clickOnItem(0);
    assertEquals(CListGridImgTxtActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    // Dismissing first means latestAlert returns null until a new alert is shown, so the wait
    // below only passes when Retry fails again and raises a fresh one.
    dialog.dismiss();
    Shadows.shadowOf(dialog).clickOnItem(2);
    waitFor(new Callable<Boolean>() { public Boolean call() { return latestAlert() != null; } });
  }

  @Test
  public void imageTextListLoadsPagesAndOpensItems() throws Exception
  {
    // uiControl 3 maps to the image-text grid.
    final CListGridImgTxtActivity activity = (CListGridImgTxtActivity) open(3, "news", CListGridImgTxtActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return activity.gridView.getAdapter() != null && !activity.loading; } });
    assertEquals(12, activity.gridView.getAdapter().getCount());
    assertEquals("News", activity.titleText.getText().toString());
    assertTrue(textOf(activity.menuBar).contains("Web site"));
    // The empty view stays hidden while there are rows.
    assertEquals(View.GONE, activity.emptyView.getVisibility());
    scrollToEnd(activity.gridView);
    // The second page adds two items: 12 + 2 = 14.
    waitFor(new Callable<Boolean>() { public Boolean call() { return activity.gridView.getAdapter().getCount() == 14 && !activity.loading; } });
    assertTrue(text(activity.gridView.getAdapter(), 13, activity.gridView).contains("News story 14"));
    activity.gridView.getAdapter().getView(13, null, activity.gridView).performClick();
    assertEquals("n14", nextStarted(activity).getStringExtra("SourceID"));

    final CListGridImgTxtActivity empty = (CListGridImgTxtActivity) open(3, "empty", CListGridImgTxtActivity.class);
    // "empty" yields no rows to count, so the wait is on a result having arrived.
    waitFor(new Callable<Boolean>() { public Boolean call() { return empty.result != null && !empty.loading; } });
    assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
  }

  @Test
  public void galleryAndFullScreenShowItemsAndOpenThem() throws Exception
  {
    // uiControl 2 maps to the gallery; cell 0 is the first photo, p1.
    final CListGalleryActivity gallery = (CListGalleryActivity) open(2, "photos", CListGalleryActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return gallery.gridView.getAdapter() != null && !gallery.loading; } });
    assertEquals(24, gallery.gridView.getAdapter().getCount());
    gallery.gridView.getAdapter().getView(0, null, gallery.gridView).performClick();
    assertEquals("/image?url=p1", nextStarted(gallery).getStringExtra("SourceID"));

    // uiControl 4 maps to the full-screen list, which hides its title bar.
    final CListFullActivity full = (CListFullActivity) open(4, "news", CListFullActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return full.gridView.getAdapter() != null && !full.loading; } });
    assertEquals(View.GONE, full.titlebar.getVisibility());
    assertTrue(text(full.gridView.getAdapter(), 1, full.gridView).contains("Road works on Main Street"));
    full.gridView.getAdapter().getView(1, null, full.gridView).performClick();
    assertEquals("n2", nextStarted(full).getStringExtra("SourceID"));
  }

  @Test
  public void mapShowsPlacesAndTheCardDials() throws Exception
  {
    // The map service took the app's key when the app started.
    assertTrue(MyApplication.instance.mapKeyValid);
    final CListMapActivity activity = (CListMapActivity) open(10, "places", CListMapActivity.class);
    // Rows in the place list mean the places have loaded.
    waitFor(new Callable<Boolean>() { public Boolean call() { return activity.placeList.getChildCount() > 0; } });
    // The map view holds two children, and tapping the first opens the map card.
    assertEquals(2, activity.mapView.getChildCount());
    assertTrue(textOf(activity.placeList).contains("8 Quay Street"));
    activity.mapView.getChildAt(0).performClick();
    Intent cardIntent = nextStarted(activity);
    assertEquals(MapCardActivity.class.getName(), cardIntent.getComponent().getClassName());

    // The card is built from the intent the map started, so it shows what the map passed it.
    MapCardActivity card = Robolectric.buildActivity(MapCardActivity.class, cardIntent).setup().get();
    String shown = TestSupport.screenText(card);
    assertTrue(shown, shown.contains("1 Park Road") && shown.contains("5550101"));
    card.findViewById(R.id.mapcard_tel).performClick();
    Intent dial = nextStarted(card);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The number from the card is dialled as a tel: URI; ACTION_DIAL only fills in the dialer, it
    // does not place the call.
    assertEquals("tel:5550101", dial.getData().toString());
  }

  @Test
  public void albumShowsPicturesWithCounter() throws Exception
  {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
        .putExtra("piclist", new String[] { "/image?url=a", "", "/image?url=c" });
    AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
    assertEquals(3, AlbumActivity.getGallery(activity).getAdapter().getCount());
    // The counter reads position + 1 over the entry count: position 0 of 3 gives "1/3".
    assertEquals("1/3", AlbumActivity.getCounterView(activity).getText().toString());
    // Calling the listener directly updates the counter at once, without a layout pass.
    AlbumActivity.getGallery(activity).getOnItemSelectedListener().onItemSelected(AlbumActivity.getGallery(activity), null, 2, 2);
    assertEquals("3/3", AlbumActivity.getCounterView(activity).getText().toString());
    // The empty entry has its cell, and the counter passes over it.
    final AlbumActivity album = activity;
    // setSelection goes through the gallery, which reports the selection only after layout, hence
    // the wait; position 1 gives "2/3".
    AlbumActivity.getGallery(activity).setSelection(1);
    waitFor(new Callable<Boolean>() { public Boolean call() { return AlbumActivity.getCounterView(album).getText().toString().equals("2/3"); } });
  }

  @Test
  public void actionRowsShowThePagesActionsAndOpenTheTappedOne() throws Exception
  {
    final CListGridActivity grid = (CListGridActivity) open(1, "photos", CListGridActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return grid.actionList.getAdapter() != null && !grid.loading; } });
    // The action rows of the grid screen are built by a GridTextAdapter.
    assertTrue(grid.actionList.getAdapter() instanceof GridTextAdapter);
    // A row that is not a list opens its own screen; a list row reloads this one.
    grid.actionList.getAdapter().getView(2, null, grid.actionList).findViewById(R.id.listitem_title).performClick();
    assertEquals(WebActivity.class.getName(), nextStarted(grid).getComponent().getClassName());
    View albumsRow = grid.actionList.getAdapter().getView(1, null, grid.actionList);
    albumsRow.findViewById(R.id.listitem_title).performClick();
    waitFor(new Callable<Boolean>() { public Boolean call() { return grid.gridView.getAdapter() instanceof ThumbAdapter && !grid.loading; } });
    // The albums row loads "albums" into this screen: thumbnails and the title "Albums".
    assertEquals("Albums", grid.titleText.getText().toString());

    final CListGridImgTxtActivity list = (CListGridImgTxtActivity) open(3, "news", CListGridImgTxtActivity.class);
    waitFor(new Callable<Boolean>() { public Boolean call() { return list.gridView.getAdapter() != null && !list.loading; } });
    // The image-text screen has three action rows.
    assertEquals(3, list.actionList.getAdapter().getCount());
    list.actionList.getAdapter().getView(2, null, list.actionList).findViewById(R.id.listitem_title).performClick();
    assertEquals(WebActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    list.actionList.getAdapter().getView(1, null, list.actionList).findViewById(R.id.listitem_title).performClick();
    waitFor(new Callable<Boolean>() { public Boolean call() { return list.titleText.getText().toString().equals("Photos") && !list.loading; } });
    // Loading the "photos" list into the image-text screen switches it to an ImageItemAdapter with
    // 24 items.
    assertTrue(list.gridView.getAdapter() instanceof ImageItemAdapter);
    assertEquals(24, list.gridView.getAdapter().getCount());
    TextView selected = (TextView) list.actionList.getAdapter().getView(0, null, list.actionList).findViewById(R.id.listitem_title);
    // Row 0, built afresh after the reload, carries the gridtext_pressed colour.
    assertEquals(list.getResources().getColor(R.color.gridtext_pressed), selected.getCurrentTextColor());
  }
}

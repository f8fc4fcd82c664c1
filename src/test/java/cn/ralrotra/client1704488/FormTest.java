/*
 * Exercises the form screen, ActionActivity, against the stub server. Each test opens a form
 * through ActionLauncher.buildIntent and waits until the loading dialog is gone and either fields
 * or an error dialog appear, then drives fields, dialogs, search, the detail panel and
 * attachments. The answer helper waits for the latest shown non-progress alert, returns its
 * message and presses a button, then idles the main looper so the work the click queued has run.
 * Form definitions live in the server's "form" JSON: one test adds form 61 and removes it again,
 * and submissions are appended to form 6's entries.
 */
package cn.ralrotra.client1704488;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;

/** Tests of the form screen: load, dependent choices, submit, search and panels, photo and file. */
@RunWith(RobolectricTestRunner.class)
public class FormTest
{
  @BeforeClass
  public static void server() throws Exception
  {
    TestSupport.startServer();
  }

  /** Opens the form of this action as ActionLauncher does and waits for the load to end. */
  private static ActionActivity open(int actionId, String host) throws Exception
  {
    ActionItem item = new ActionItem();
    // Type 3 with zid 100 and this actionId; the assert below checks that ActionLauncher routes it
    // to ActionActivity.
    item.type = 3;
    item.zid = 100;
    item.actionId = actionId;
    item.host = host;
    Intent intent = ActionLauncher.buildIntent(MyApplication.instance, item, "");
    assertEquals(ActionActivity.class.getName(), intent.getComponent().getClassName());
    final ActionActivity a = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // Waiting also ends when an error dialog shows instead of fields, so open returns for
        // failed loads too.
        return !a.progressDialog.isShowing() && (a.fieldsLayout.getChildCount() > 0 || shownDialog() != null);
      }
    });
    return a;
  }

  private static AlertDialog shownDialog()
  {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Only a showing alert that is not a ProgressDialog counts, so dismissed dialogs and the
    // loading spinner are ignored.
    return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
  }

  /** Waits for a dialog to show, returns its message and closes it with this button. */
  private static String answer(int which) throws Exception
  {
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return shownDialog() != null;
      }
    });
    AlertDialog dialog = shownDialog();
    // The message is read before the click, while the dialog is still showing.
    String message = Shadows.shadowOf(dialog).getMessage().toString();
    dialog.getButton(which).performClick();
    // Runs whatever the button queued on the main thread, such as finishing the screen or starting
    // a request.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return message;
  }

  private static View field(ActionActivity a, String name)
  {
    // Searches the form's fields by name and returns that field's input view, or null when no
    // field has the name.
    for (int i = 0; i < a.fields.size(); i++)
      if (a.fields.get(i).name.equals(name))
        return a.fields.get(i).inputView;
    return null;
  }

  private static String choices(final Spinner spinner)
  {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < spinner.getAdapter().getCount(); i++)
      text.append(spinner.getAdapter().getItem(i)).append(';');
    return text.toString();
  }

  /** Taps the form's send button and confirms; returns the answer's message. */
  private static String submit(ActionActivity a) throws Exception
  {
    // The send button is the last child of fieldsLayout. Two dialogs follow: the confirmation
    // first, then the server's answer, and both are accepted.
    a.fieldsLayout.getChildAt(a.fieldsLayout.getChildCount() - 1).performClick();
    assertEquals("Send this feedback?", answer(DialogInterface.BUTTON_POSITIVE));
    return answer(DialogInterface.BUTTON_POSITIVE);
  }

  private static View button(ActionActivity a, int text)
  {
    // The Attachment field's input is a row holding buttons; a button is matched by comparing its
    // text with the given string resource.
    ViewGroup row = (ViewGroup) field(a, "Attachment");
    for (int i = 0; i < row.getChildCount(); i++)
      if (row.getChildAt(i) instanceof Button && ((Button) row.getChildAt(i)).getText().toString().equals(a.getString(text)))
        return row.getChildAt(i);
    return null;
  }

  @Test
  public void formLoadsAndRetriesAfterAFailure() throws Exception
  {
    ActionActivity a = open(6, "");
    String screen = TestSupport.screenText(a);
    // The screen text joins views with newlines, so "Subject\n" matches a whole label.
    assertTrue(screen, screen.contains("Send feedback\n") && screen.contains("Subject\n") && screen.contains("Pictures load slowly"));
    assertTrue(field(a, "Subject") instanceof EditText);
    // Building the form ends the loading thread, which then marks the load finished.
    final ActionActivity loaded = a;
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return loaded.loadFinished;
      }
    });

    // The server has no form 61: its message with Retry; once the form exists, Retry loads it.
    ActionActivity missing = open(61, "");
    // open returned because this dialog showed, not because fields were built.
    AlertDialog dialog = shownDialog();
    assertEquals("There is no form for action 61", Shadows.shadowOf(dialog).getMessage().toString());
    JSONObject forms = StubServer.ensureStarted().data("form").getJSONObject("forms");
    // Puts form 6's definition under 61 in the server's data, so the Retry request finds a form.
    forms.put("61", forms.getJSONObject("6"));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    final ActionActivity retried = missing;
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return retried.fieldsLayout.getChildCount() > 0;
      }
    });
    // Removes 61 again so the addition does not outlive this test.
    forms.remove("61");

    // A request that cannot be made shows the error; Close leaves the screen.
    ActionActivity broken = open(6, "nohost");
    // The message keeps the space before its detail.
    assertTrue(answer(DialogInterface.BUTTON_NEGATIVE).startsWith("The form could not be loaded: "));
    // Close is the negative button; pressing it finishes the activity.
    assertTrue(broken.isFinishing());
  }

  @Test
  public void pickingACatalogValueRefillsTheDependentSpinner() throws Exception
  {
    ActionActivity a = open(6, "");
    final Spinner topic = (Spinner) field(a, "Topic");
    final Spinner detail = (Spinner) field(a, "Detail");
    // The first topic is picked when the form shows, which fills the details.
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return choices(detail).equals("It closes;It is slow;");
      }
    });
    // Choosing topic 1 fetches that topic's detail choices and replaces the spinner's items.
    topic.setSelection(1);
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        return choices(detail).equals("Wrong text;Missing picture;");
      }
    });
    // The choices are fetched off the UI thread: a server that doesn't answer holds the screen up
    // for no time, and the failure is told once its connection drops.
    ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
    // Changing the item's host redirects this form's following requests to the silent socket.
    a.actionItem.host = "http://127.0.0.1:" + silent.getLocalPort();
    long start = System.currentTimeMillis();
    topic.setSelection(0);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // The selection and the looper idle must return within 5 seconds, which holds only if the
    // fetch is not waiting on the main thread.
    assertTrue(System.currentTimeMillis() - start < 5000);
    // Closing the socket drops the queued connection, so the background fetch fails and shows the
    // form_catalog_failed toast.
    silent.close();
    final String failed = a.getString(R.string.form_catalog_failed);
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // String.valueOf turns a missing toast into "null", so the check fails quietly until the
        // toast appears.
        return String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(failed);
      }
    });
  }

  @Test
  public void sendingTheFormStoresItAndListsItAsARow() throws Exception
  {
    final ActionActivity a = open(6, "");
    // A required field left empty: the server's refusal is shown.
    assertEquals("Subject is required", submit(a));
    ((EditText) field(a, "Subject")).setText("Menu is hidden");
    ((Spinner) field(a, "Topic")).setSelection(1);
    TestSupport.waitFor(new Callable<Boolean>()
    {
      public Boolean call()
      {
        // Waits for topic 1's details to load, so Detail holds a value when the form is sent.
        return choices((Spinner) field(a, "Detail")).startsWith("Wrong text");
      }
    });
    // With search results shown, Send still stores the entry.
    ((EditText) a.searchBarLayout.findViewById(R.id.action_search_text)).setText("typo");
    a.searchBarLayout.findViewById(R.id.action_search_button).performClick();
    assertEquals("1 found for \"typo\"", answer(DialogInterface.BUTTON_POSITIVE));
    String message = submit(a);
    // The answer carries the new entry's id between "fb-" and " received".
    assertTrue(message, message.startsWith("Thank you: fb-") && message.endsWith(" received"));
    // The sent entry is listed as a row titled with its subject.
    assertTrue(TestSupport.screenText(a).contains("Menu is hidden\n"));
    JSONArray entries = StubServer.ensureStarted().data("form").getJSONObject("entries").getJSONArray("6");
    JSONObject entry = entries.getJSONObject(entries.length() - 1);
    // The stored entry holds value keys, not the labels: topic 1 is stored as "content", and
    // detail "Wrong text" as "text".
    assertEquals("content", entry.getString("Topic"));
    assertEquals("text", entry.getString("Detail"));
  }

  @Test
  public void searchListsMatchesAndARowOpensItsActionInTheDetailPanel() throws Exception
  {
    ActionActivity a = open(6, "");
    ((EditText) a.searchBarLayout.findViewById(R.id.action_search_text)).setText("typo");
    a.searchBarLayout.findViewById(R.id.action_search_button).performClick();
    assertEquals("1 found for \"typo\"", answer(DialogInterface.BUTTON_POSITIVE));
    assertEquals(View.VISIBLE, a.searchResultLayout.getVisibility());
    assertEquals(1, a.resultsLayout.getChildCount());
    assertTrue(TestSupport.screenText(a).contains("typo\n"));
    // Clearing resets searchKeyword to null and brings the search bar back.
    a.searchResultLayout.findViewById(R.id.action_search_clear).performClick();
    assertNull(a.searchKeyword);
    assertEquals(View.VISIBLE, a.searchBarLayout.getVisibility());

    // The row is a vote on its entry: the detail panel shows it while the vote's answer comes.
    a.resultsLayout.getChildAt(0).performClick();
    assertEquals(View.VISIBLE, a.detailLayout.getVisibility());
    assertEquals(View.GONE, a.mainListLayout.getVisibility());
    // The vote is counted on entry fb-2, the search result's entry.
    assertTrue(answer(DialogInterface.BUTTON_POSITIVE).startsWith("Votes for fb-2: "));
    a.detailToolbarLayout.findViewById(R.id.action_detail_back).performClick();
    assertNull(a.selectedItem);
    assertEquals(View.VISIBLE, a.mainListLayout.getVisibility());
    assertEquals(View.GONE, a.detailLayout.getVisibility());
  }

  /**
   * The device's media scanner, which the platform asks about a camera's output file when the
   * app's target is older than API 30; it answers the file's own address.
   */
  public static class MediaScanner extends ContentProvider
  {
    public Bundle call(String method, String arg, Bundle extras)
    {
      Bundle out = new Bundle();
      // Answers every call, whatever the method, with EXTRA_STREAM set to a file Uri of arg.
      out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
      return out;
    }

    public boolean onCreate() { return true; }
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
    public String getType(Uri uri) { return null; }
    public Uri insert(Uri uri, ContentValues values) { return null; }
    public int delete(Uri uri, String s, String[] a) { return 0; }
    public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
  }

  @Test
  public void photoAndFileAreAttachedAndSent() throws Exception
  {
    // Registering under MediaStore.AUTHORITY routes the platform's media store calls to
    // MediaScanner.
    Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    ActionActivity a = open(6, "");
    ShadowActivity shadow = Shadows.shadowOf(a);
    // Mounted external storage is needed for the take-photo path to start the camera.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    button(a, R.string.form_take_photo).performClick();
    ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
    assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
    assertEquals(ActionActivity.REQUEST_PHOTO, camera.requestCode);
    // The result is RESULT_OK with no data, as from a camera that writes to a given file; the
    // screen shows the name of its own file, camera.jpg.
    shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
    assertEquals("camera.jpg", a.attachmentText.getText().toString());

    button(a, R.string.form_choose_file).performClick();
    ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
    assertEquals(FileListActivity.class.getName(), chooser.intent.getComponent().getClassName());
    // The file is written in the app's files directory before the chooser's result names it
    // through the FilePath extra.
    File file = new File(MyApplication.instance.getFilesDir(), "notes.txt");
    FileOutputStream out = new FileOutputStream(file);
    out.write("the menu".getBytes("UTF-8"));
    out.close();
    shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("FilePath", file.getPath()));
    assertEquals("notes.txt", a.attachmentText.getText().toString());

    ((EditText) field(a, "Subject")).setText("See the notes");
    // The server's answer names the attached file, and the new row adds it in brackets after the
    // subject.
    assertTrue(submit(a).endsWith(" received with notes.txt"));
    assertTrue(TestSupport.screenText(a).contains("See the notes (notes.txt)\n"));
  }
}

package cn.ralrotra.client1704488;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.robolectric.Shadows;

import stubserver.StubServer;

/** What the tests share: the stand-in server, waiting for the app's threads, and the screen's text. */
public class TestSupport
{
  public static void startServer() throws Exception
  {
    StubServer.ensureStarted();
  }

  /** Runs the main looper's tasks until the condition holds; fails after 10 seconds. */
  public static void waitFor(Callable<Boolean> condition) throws Exception
  {
    long end = System.currentTimeMillis() + 10000;
    while (true)
    {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (condition.call())
        return;
      if (System.currentTimeMillis() > end)
        throw new AssertionError("condition not met in 10 s");
      Thread.sleep(20);
    }
  }

  /** The text of every shown TextView under the activity's window, one a line. */
  public static String screenText(Activity activity)
  {
    StringBuilder text = new StringBuilder();
    collect(activity.getWindow().getDecorView(), text);
    return text.toString();
  }

  private static void collect(View view, StringBuilder text)
  {
    if (view.getVisibility() != View.VISIBLE)
      return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0)
      text.append(((TextView) view).getText()).append('\n');
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        collect(((ViewGroup) view).getChildAt(i), text);
  }
}

package cn.ralrotra.client1704488;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of the start (README): starts the launcher activity `main` in Robolectric
 * against the server that the app's setting names, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStart
{
  @Test
  public void start() throws Exception
  {
    ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
    long end = System.currentTimeMillis() + 5000;
    while (System.currentTimeMillis() < end)
    {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    System.out.println("=== main shows:\n" + TestSupport.screenText(controller.get()));
  }
}

/*
 * Scheduled tick that posts a ProgressUpdater to the media player activity's handler each time it
 * runs, so the display update runs on that handler's thread rather than the scheduler's.
 */
package unnamed;

import cn.ralrotra.client1704488.MediaPlayerActivity;

final class ProgressTimerTask implements Runnable {
  
  final MediaPlayerPreparedListener preparedListener;

  ProgressTimerTask(MediaPlayerPreparedListener preparedListener) {
    this.preparedListener = preparedListener;
  }

  public final void run() {
    MediaPlayerActivity.getHandler(preparedListener.activity).post(new ProgressUpdater(this));

  }

}

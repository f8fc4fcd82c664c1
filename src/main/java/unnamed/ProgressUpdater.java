/*
 * Refreshes the player's time text and progress bar from the media player's position and duration,
 * but only while it is playing.
 */
package unnamed;

import cn.ralrotra.client1704488.MediaPlayerActivity;

final class ProgressUpdater implements Runnable {
  
  private ProgressTimerTask timerTask;

  ProgressUpdater(ProgressTimerTask timerTask) {
    this.timerTask = timerTask;
  }

  public final void run() {
      
      if (MediaPlayerActivity.getMediaPlayer(timerTask.preparedListener.activity).isPlaying()) {
          // The position is held as a float so that the division below is not integer division.
          float position = MediaPlayerActivity.getMediaPlayer(timerTask.preparedListener.activity).getCurrentPosition();
          int duration = MediaPlayerActivity.getMediaPlayer(timerTask.preparedListener.activity).getDuration();
          MediaPlayerActivity.getTimeText(timerTask.preparedListener.activity).setText(
                  MediaPlayerActivity.formatTime(
                          (int) position) + " / " + MediaPlayerActivity.formatTime(duration));
          // The progress value scales the played fraction to the bar's maximum. For example, 30000
          // of 120000 ms with a maximum of 100 gives 25.
          MediaPlayerActivity.getProgressBar(timerTask.preparedListener.activity).setProgress((int) ((position / duration)
                  * MediaPlayerActivity.getProgressBar(timerTask.preparedListener.activity).getMax()));
      }
  }

}

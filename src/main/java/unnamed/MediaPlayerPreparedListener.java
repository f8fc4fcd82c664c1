/*
 * Runs once the player has prepared. It hides the loading view, shows the time text, sets the
 * title, starts playback, and schedules ProgressTimerTask on the activity's scheduler every 1000
 * ms after an initial 1000 ms delay. That task drives the progress display during playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import cn.ralrotra.client1704488.MediaPlayerActivity;

import java.util.concurrent.TimeUnit;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final MediaPlayerActivity activity;
    
    public MediaPlayerPreparedListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onPrepared(MediaPlayer player) {
        
        MediaPlayerActivity.getLoadingView(this.activity).setVisibility(View.GONE);
        MediaPlayerActivity.getTimeText(this.activity).setVisibility(View.VISIBLE);
        MediaPlayerActivity.getTitleText(this.activity).setText("film");
        player.start();
        MediaPlayerActivity.getScheduler(this.activity).scheduleAtFixedRate(new ProgressTimerTask(this), 1000L, 1000L,
        TimeUnit.MILLISECONDS);
    }

}

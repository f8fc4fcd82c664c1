/*
 * Toggles playback. When the player is playing, it pauses it and shows the play icon; otherwise it
 * starts it and shows the pause icon. The icon therefore shows what the next tap will do.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.MediaPlayerActivity;
import cn.ralrotra.client1704488.R;

public final class PlayPauseListener implements View.OnClickListener{

	private MediaPlayerActivity activity;
	public PlayPauseListener(MediaPlayerActivity mediaplayeractivity) {
		super();
		this.activity=mediaplayeractivity;
	}

	public void onClick(View arg0) {
		if(MediaPlayerActivity.getMediaPlayer(activity).isPlaying()){
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.media_play);
			MediaPlayerActivity.getMediaPlayer(activity).pause();
		}
		else{
			MediaPlayerActivity.getPlayButton(activity).setImageResource(R.drawable.media_pause);
			MediaPlayerActivity.getMediaPlayer(activity).start();
		}
	}

}

/*
 * Moves playback when the user drags the seek bar. Changes made by code are ignored, because
 * fromUser is false for them.
 */
package unnamed;

import android.widget.SeekBar;

import cn.ralrotra.client1704488.MediaPlayerActivity;

public final class MediaSeekListener implements SeekBar.OnSeekBarChangeListener{

	private MediaPlayerActivity activity;
	public MediaSeekListener(MediaPlayerActivity mediaplayeractivity){
		super();
		this.activity=mediaplayeractivity;
	}
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	public void onProgressChanged(SeekBar seekBar,
			int progress, boolean fromUser) { 
		if(fromUser){
			// Maps progress to milliseconds as a share of the duration. For example, progress 25
			// of max 100 on a 200000 ms track seeks to 50000; the 1.0 forces floating-point
			// division.
			MediaPlayerActivity.getMediaPlayer(activity).seekTo((int)((1.0*progress/seekBar.getMax())*MediaPlayerActivity.getMediaPlayer(activity).getDuration()));
			seekBar.setProgress(progress);
		}
	}

}

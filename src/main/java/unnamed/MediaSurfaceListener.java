/*
 * Registered as a SurfaceHolder callback, it connects the activity's media player to the surface
 * when Android creates it.
 */
package unnamed;

import android.view.SurfaceHolder;

import cn.ralrotra.client1704488.MediaPlayerActivity;

/**
 * Gives the player the video surface once it exists.
 */
public final class MediaSurfaceListener implements SurfaceHolder.Callback {
	private final MediaPlayerActivity activity;

	public MediaSurfaceListener(MediaPlayerActivity activity) {
		this.activity = activity;
	}

	public final void surfaceCreated(SurfaceHolder holder) {
		MediaPlayerActivity.getMediaPlayer(this.activity).setDisplay(holder);
	}

	/**
	 * Size changes and the loss of the surface are left alone here.
	 */
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public final void surfaceDestroyed(SurfaceHolder holder) {
	}
}

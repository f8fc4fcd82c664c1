/*
 * Finishes the MediaPlayerActivity when the view it is attached to is tapped. It does not stop or
 * release the player itself.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.MediaPlayerActivity;

public final class MediaCloseListener implements View.OnClickListener{

	private MediaPlayerActivity activity;
	public MediaCloseListener(MediaPlayerActivity mediaplayeractivity){
		super();
		this.activity=mediaplayeractivity;
	}
	public void onClick(View arg0) {
		this.activity.finish();
	}

}

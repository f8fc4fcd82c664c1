/*
 * Click handler that finishes the album activity, reached through the layout; the activity
 * argument is not stored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.AlbumActivity;

final class AlbumBackListener implements View.OnClickListener {
	private AlbumLayout layout;

	AlbumBackListener(AlbumLayout layout, AlbumActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		layout.activity.finish();
	}
}

/*
 * Menu button handler that shows the album activity's own menu bar, the counterpart of the touch
 * listeners that hide it.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.AlbumActivity;

final class AlbumMenuClickListener implements View.OnClickListener {
	private AlbumLayout layout;

	AlbumMenuClickListener(AlbumLayout layout, AlbumActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.menuBar.show();
	}
}

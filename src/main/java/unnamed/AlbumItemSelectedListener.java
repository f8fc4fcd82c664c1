/*
 * On each gallery selection, touch handling is turned on only while the first picture shows; in
 * inner mode the group's main layout follows the same rule. It also updates the counter text.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1704488.AlbumActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class AlbumItemSelectedListener implements AdapterView.OnItemSelectedListener {
	private AlbumLayout layout;

	AlbumItemSelectedListener(AlbumLayout layout, AlbumActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		if (AlbumActivity.isInnerMode(layout.activity)) {
			if (position == 0) {
				ContentActivityGroup.mainLayout.setTouchable(true);
				layout.activity.mainview.setTouchable(true);
			} else {
				ContentActivityGroup.mainLayout.setTouchable(false);
				layout.activity.mainview.setTouchable(false);
			}
		} else {
			if (position == 0) {
				layout.activity.mainview.setTouchable(true);
			} else {
				layout.activity.mainview.setTouchable(false);
			}
		}

		// Positions start at 0, so the third of five pictures shows "3/5".
		AlbumActivity.getCounterView(layout.activity).setText((position + 1) + "/" +
				AlbumActivity.getPicList(layout.activity).length);
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
	}
}

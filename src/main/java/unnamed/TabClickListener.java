/*
 * Selects the tab at the index fixed on creation, through the group of the given group view,
 * whenever that tab is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;

final class TabClickListener implements View.OnClickListener {
	private ContentGroupView groupView;
	private int index;

	TabClickListener(ContentGroupView groupView, ContentActivityGroup group,
			int index) {
		this.groupView = groupView;
		this.index = index;
	}

	public final void onClick(View v) {
		groupView.group.selectTab(index);
	}
}

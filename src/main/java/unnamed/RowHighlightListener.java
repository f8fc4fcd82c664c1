/*
 * Highlights the selected row of the ZID list and restores the previous row's background when the
 * selection moves or clears.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1704488.ZIDManage;

final class RowHighlightListener implements
		android.widget.AdapterView.OnItemSelectedListener {
	private ZidManageLayout layout;
	private int defaultColor;
	private View selectedView;

	RowHighlightListener(ZidManageLayout zidManageLayout,
			ZIDManage manage) {
		layout = zidManageLayout;
		defaultColor = 0;
		selectedView = null;
	}

	@Override
	public final void onItemSelected(AdapterView adapterView, View view,
			int index, long id) {
		// The old row is repainted with the color saved for its own index before defaultColor is
		// replaced.
		if (selectedView != null) {
			(selectedView).setBackgroundColor(defaultColor);
		}
		// The restore color follows row parity: odd indexes get one color, even indexes the other.
		if ((index % 2) == 1) {
			defaultColor = (layout.getResources().getColor(
					2131230752));
		} else {
			defaultColor = (layout.getResources().getColor(
					2131230753));
		}
		selectedView = view;
		(view).setBackgroundColor((view.getResources().getColor(
				2131230754)));
	}

	@Override
	public final void onNothingSelected(AdapterView adapterView) {
		if (selectedView != null) {
			(selectedView).setBackgroundColor(defaultColor);
		}
	}
}

/*
 * Click handler that finishes the list activity its layout belongs to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListActivity;

final class CListBackListener implements View.OnClickListener {
	private CListLayout layout;

	CListBackListener(CListLayout layout, CListActivity activity) {
		this.layout = layout;
	}

	@Override
	public final void onClick(View view) {
		layout.activity.finish();
	}
}

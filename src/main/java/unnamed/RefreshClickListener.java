/*
 * On a tap, posts DetailUpdateRunnable to the detail activity's handler, which switches the list
 * to forwards using the binder's loaded info.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

final class RefreshClickListener implements View.OnClickListener {
	final DetailInfoBinder binder;

	RefreshClickListener(DetailInfoBinder binder) {
		this.binder = binder;
	}

	@Override
	public final void onClick(View view) {
		(WeiboDetailPageActivity.getHandler((binder).activity))
				.post(new DetailUpdateRunnable(this));
	}
}

package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

final class RefreshClickListener implements View.OnClickListener {
	final DetailInfoBinder detailHolder;

	RefreshClickListener(DetailInfoBinder binder) {
		detailHolder = binder;
	}

	/**
	 * The refresh work is posted to the activity handler rather than run inside the click.
	 */
	@Override
	public final void onClick(View view) {
		(WeiboDetailPageActivity.getHandler((detailHolder).activity))
				.post(new DetailUpdateRunnable(this));
	}
}

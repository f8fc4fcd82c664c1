/*
 * Opens or closes the web activity's menu bar on each tap of the view it is attached to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebMenuClickListener implements View.OnClickListener {
	private WebActivityView owner;

	WebMenuClickListener(WebActivityView view, WebActivity activity) {
		owner = view;
	}

	@Override
	public final void onClick(View view) {
		(((owner.webActivity).menuBar)).toggle();
	}
}

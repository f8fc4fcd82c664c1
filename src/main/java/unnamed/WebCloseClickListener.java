/*
 * Finishes the web activity when the view it is attached to is tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class WebCloseClickListener implements View.OnClickListener {
	private WebActivityView owner;

	WebCloseClickListener(WebActivityView view, WebActivity activity) {
		owner = view;
	}

	@Override
	public final void onClick(View view) {
		(owner.webActivity).finish();
	}
}

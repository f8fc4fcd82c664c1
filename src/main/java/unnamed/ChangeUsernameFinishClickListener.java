/*
 * Tapping the bound view finishes the activity held by the owning ChangeUsernameView, which closes
 * the change-username screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ChangeUsernameActivity;

final class ChangeUsernameFinishClickListener implements android.view.View.OnClickListener {
	
    private ChangeUsernameView parent;

	ChangeUsernameFinishClickListener(ChangeUsernameView parent, ChangeUsernameActivity changeusernameactivity) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View view) {
		parent.activity.finish();
	}
}

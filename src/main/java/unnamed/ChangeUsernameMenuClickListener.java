/*
 * Tapping the bound view toggles the menu bar of the activity held by the owning
 * ChangeUsernameView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ChangeUsernameActivity;

final class ChangeUsernameMenuClickListener implements android.view.View.OnClickListener {
	
    private ChangeUsernameView parent;


	ChangeUsernameMenuClickListener(ChangeUsernameView parent, ChangeUsernameActivity changeusernameactivity) {
		this.parent = parent;
	}

	@Override
	public final void onClick(View view) {
		parent.activity.menuBar.toggle();
	}
}

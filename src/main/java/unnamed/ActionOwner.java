package unnamed;

import cn.ralrotra.client1704488.ActionActivity;

/**
 * The form screen a panel of action rows or dialogs belongs to.
 */
public final class ActionOwner {
	public final ActionActivity activity;

	public ActionOwner(ActionActivity activity) {
		this.activity = activity;
	}
}

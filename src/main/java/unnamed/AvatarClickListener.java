package unnamed;

import android.app.Activity;
import android.view.View;

/** A tap on an author's avatar, on the post or in a list row, opens the author's page. */
final class AvatarClickListener implements View.OnClickListener {
	private Activity activity;
	private CommentItem item;

	AvatarClickListener(CommentListAdapter adapter, CommentItem item) {
		this.activity = adapter.activity;
		this.item = item;
	}

	AvatarClickListener(DetailInfoBinder binder, CommentItem item) {
		this.activity = binder.context;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.activity, this.item.user.action);
	}
}

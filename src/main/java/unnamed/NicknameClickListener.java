package unnamed;

import android.view.View;

/** A tap on the post author's name opens the author's page. */
final class NicknameClickListener implements View.OnClickListener {
	private DetailInfoBinder binder;
	private CommentItem item;

	NicknameClickListener(DetailInfoBinder binder, CommentItem item) {
		this.binder = binder;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.context, this.item.user.action);
	}
}

package unnamed;

import android.view.View;

/** A tap on the forwarded post's author opens that author's page. */
final class RetweetNicknameClickListener implements View.OnClickListener {
	private DetailInfoBinder binder;
	private CommentItem item;

	RetweetNicknameClickListener(DetailInfoBinder binder, CommentItem item) {
		this.binder = binder;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.binder.context, this.item.user.action);
	}
}

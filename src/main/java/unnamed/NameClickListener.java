package unnamed;

import android.view.View;

/** A tap on the author's name in a forward or comment row opens the author's page. */
final class NameClickListener implements View.OnClickListener {
	private CommentListAdapter adapter;
	private CommentItem item;

	NameClickListener(CommentListAdapter adapter, CommentItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionLauncher.startAction(this.adapter.activity, this.item.user.action);
	}
}

package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a comment row (CommentListAdapter). */
final class CommentViewHolder {
	ImageView avatarView;
	TextView nameView;
	TextView contentView;

	CommentViewHolder(CommentListAdapter adapter) {
	}
}

package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of a row of a person's related list (PersonDetailRelatedListAdapter). */
final class RelatedItemViewHolder {
	ImageView avatarView;
	TextView nameView;
	TextView contentView;
	ImageView imageView;
	RelativeLayout sourceLayout;
	TextView sourceAuthorView;
	TextView sourceTextView;
	ImageView sourceImageView;
	TextView sourceRepostView;
	TextView sourceCommentView;
	TextView timeView;

	RelatedItemViewHolder(PersonDetailRelatedListAdapter adapter) {
	}
}

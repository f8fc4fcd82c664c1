package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one action row of the image-text screen.
 */
final class ItemViewHolder {
	TextView title;
	ImageView icon;

	ItemViewHolder(ImgTxtListAdapter adapter) {
	}
}

package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one action row of the grid screen.
 */
final class GridItemViewHolder {
	TextView title;
	ImageView icon;

	GridItemViewHolder(GridTextAdapter adapter) {
	}
}

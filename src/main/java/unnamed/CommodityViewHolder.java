package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of a related-product cell (CommodityAdapter). */
final class CommodityViewHolder {
	ImageView image;
	TextView title;

	CommodityViewHolder(CommodityAdapter adapter) {
	}
}

/*
 * Caches the views of one TxtImageCItemAdapter row; divider stays null unless the module's
 * lineStyle is nonzero.
 */
package cn.ralrotra.client1704488.modulepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final TxtImageCItemAdapter adapter;

	ViewHolder(TxtImageCItemAdapter adapter){
		this.adapter = adapter;
	}

	TextView title;
    ImageView imgview;
    TextView adddate;
    TextView summary;
    View divider;
}

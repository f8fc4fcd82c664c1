/*
 * Caches the image, title and summary views of a Taobao row for WeiboWallAdapter.
 */
package cn.ralrotra.client1704488.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class TaobaoViewHolder {

	final WeiboWallAdapter adapter;

	TaobaoViewHolder(WeiboWallAdapter adapter){
		this.adapter = adapter;
	}

	ImageView image;
	TextView title;
	TextView summary;
}

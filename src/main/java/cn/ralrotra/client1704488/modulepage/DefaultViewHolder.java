/*
 * Holds the image and title views of a default row so WeiboWallAdapter can reuse them.
 */
package cn.ralrotra.client1704488.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class DefaultViewHolder {

	final WeiboWallAdapter adapter;

	DefaultViewHolder(WeiboWallAdapter adapter){
		this.adapter = adapter;
	}

	ImageView image;
	TextView title;
}

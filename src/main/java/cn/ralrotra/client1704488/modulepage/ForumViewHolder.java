/*
 * Caches the image, title, content and date views of a forum row for WeiboWallAdapter.
 */
package cn.ralrotra.client1704488.modulepage;

import android.widget.ImageView;
import android.widget.TextView;

class ForumViewHolder {

	final WeiboWallAdapter adapter;

	ForumViewHolder(WeiboWallAdapter adapter){
		this.adapter = adapter;
	}

	ImageView image;
	TextView title;
	TextView content;
	TextView date;
}

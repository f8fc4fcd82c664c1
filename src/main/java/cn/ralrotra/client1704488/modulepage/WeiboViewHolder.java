/*
 * Caches the author, time, text, picture, avatar and count views of a post row, plus the retweet
 * block's layout, name, text and picture, for WeiboWallAdapter.
 */
package cn.ralrotra.client1704488.modulepage;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class WeiboViewHolder {

	final WeiboWallAdapter adapter;

	WeiboViewHolder(WeiboWallAdapter adapter){
		this.adapter = adapter;
	}

	TextView Name;
	TextView CreateTime;
	TextView Content;
	ImageView Picture;
	RelativeLayout reTweetlayout;
	TextView reTweetName;
	TextView reTweetContent;
	ImageView reTweetPicture;
	ImageView Avatar;
	TextView CommentNumber;
	TextView ForwardNumber;

}

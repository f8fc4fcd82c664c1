/*
 * Opens ImageViewDialogActivity for the image of a retweeted post, passing
 * item.weibo.status.retweetImageId as SourceID and starting it through the WeiboWallAdapter's
 * context.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewDialogActivity;

import unnamed.ContentMenuItem;

class RetweetImageClickListener implements View.OnClickListener {

	final WeiboWallAdapter adapter;
	/**
	 * Captured per row, so each tap opens that row's retweet image.
	 */
	final ContentMenuItem item;
	
	RetweetImageClickListener(WeiboWallAdapter adapter, ContentMenuItem item){
		this.adapter = adapter;
		this.item = item;
	}
	
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.weibo.status.retweetImageId);
		adapter.context.startActivity(intent);
	}

}

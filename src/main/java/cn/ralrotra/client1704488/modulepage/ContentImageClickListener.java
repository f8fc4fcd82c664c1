/*
 * Opens ImageViewDialogActivity when a content image is tapped, passing
 * item.weibo.contentImage.imageId as the SourceID extra and starting the activity from the owning
 * WeiboWallAdapter's context.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewDialogActivity;

import unnamed.ContentMenuItem;

class ContentImageClickListener implements View.OnClickListener {

	final WeiboWallAdapter adapter;
	/**
	 * Each row gets its own listener, so a tap opens that row's content image.
	 */
	final ContentMenuItem item;
	
	ContentImageClickListener(WeiboWallAdapter adapter, ContentMenuItem item){
		this.adapter = adapter;
		this.item = item;
	}
	
	public void onClick(View view) {
		Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.weibo.contentImage.imageId);
		adapter.context.startActivity(intent);
	}

}

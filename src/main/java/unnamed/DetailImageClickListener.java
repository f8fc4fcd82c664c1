/*
 * Opens the main post's picture in ImageViewDialogActivity when the picture is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewDialogActivity;

final class DetailImageClickListener implements View.OnClickListener{
	private DetailInfoBinder owner;
    private CommentItem item;
    
    DetailImageClickListener(DetailInfoBinder binder,CommentItem citem){
    	this.owner=binder;
    	this.item=citem;
    }
	@Override
	public final void onClick(View v) {
		
		Intent intent = new Intent(this.owner.context, ImageViewDialogActivity.class);
  	   	// Passes the raw picture URL, not the size-specific URL that ApiClient.getImageUrl builds
  	   	// for loading the thumbnail.
  	   	intent.putExtra("SourceID", this.item.picture.url);
  	   	this.owner.context.startActivity(intent);
	}

}

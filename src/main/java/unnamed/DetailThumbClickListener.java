/*
 * Opens a retweeted post's picture in ImageViewDialogActivity when its thumbnail is tapped. It
 * passes the picture URL held by the CommentItem given at construction, not the sized URL the
 * thumbnail was loaded from.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ImageViewDialogActivity;

final class DetailThumbClickListener implements View.OnClickListener{
    private DetailInfoBinder owner;
    
    private CommentItem citem;
    
    DetailThumbClickListener(DetailInfoBinder binder,CommentItem citem){
    	this.owner=binder;
    	this.citem=citem;
    }
	@Override
	public final void onClick(View arg0) {
		
		Intent intent = new Intent(this.owner.context, ImageViewDialogActivity.class);
  	   	intent.putExtra("SourceID", this.citem.picture.url);
  	   	this.owner.context.startActivity(intent);
	}

}

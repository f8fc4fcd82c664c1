/*
 * Dialog button handler that starts ImageViewerActivity from the given Activity. It passes the
 * source id under the "SourceID" extra, the same key the detail page's image listeners use for
 * ImageViewDialogActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1704488.ImageViewerActivity;

final class ImageOpenClickListener implements DialogInterface.OnClickListener{
    private Activity activity;
    private String sourceId;
    
    ImageOpenClickListener(Activity activity,String sourceId){
    	this.activity = activity;
    	this.sourceId = sourceId;
    }
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(this.activity, ImageViewerActivity.class);
  	   	intent.putExtra("SourceID", sourceId);
  	   	activity.startActivity(intent);
	}   


}

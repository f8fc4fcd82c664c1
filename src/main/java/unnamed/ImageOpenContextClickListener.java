/*
 * Works like ImageOpenClickListener but holds any Context rather than an Activity. Its button
 * opens ImageViewerActivity with the source id under the "SourceID" extra.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1704488.ImageViewerActivity;

final class ImageOpenContextClickListener implements DialogInterface.OnClickListener{
    private Context context;
    private String sourceId;
    
    ImageOpenContextClickListener(Context context,String sourceId){
    	this.context = context;
    	this.sourceId = sourceId;
    }
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(this.context, ImageViewerActivity.class);
  	   	intent.putExtra("SourceID", sourceId);
  	   	this.context.startActivity(intent);
	}   


}

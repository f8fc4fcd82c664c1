/*
 * Starts the system camera so the photo is saved to a fixed file under the app's external files
 * folder, or shows a dialog when external storage is not mounted. The result comes back to
 * ActionActivity through startActivityForResult with REQUEST_PHOTO.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.MyApplication;
import cn.ralrotra.client1704488.R;

import java.io.File;
import java.io.IOException;

public final class CaptureClickListener implements View.OnClickListener{

	private ActionActivity activity;
	
	public CaptureClickListener(ActionActivity actionactivity){
		super();
		this.activity=actionactivity;
	}

	public void onClick(View arg0) {
		String storageState=Environment.getExternalStorageState();
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			
			// The same path is built on every tap, so each capture targets the same camera.jpg.
			String photoPath =  Environment.getExternalStorageDirectory().getPath()+File.separatorChar+ "Android/data/"+activity.getPackageName()+"/files/camera.jpg";
			File localFile = new File(photoPath);
			try{
				// The parent folders and an empty file are made only when the file is absent. A
				// failure is logged only when the debug string resource equals "1", and the camera
				// is still launched.
				if(!localFile.exists()){
					localFile.getParentFile().mkdirs();
					localFile.createNewFile();
				}
			}
			catch (IOException localIOException){
				if(MyApplication.instance.getString(R.string.debug).equals("1"))
					Log.e("ZhuiDebug","Could not create file.",localIOException);
			}
			ApiClient.log("ZhuiDebug", photoPath);
			Uri photoUri = Uri.fromFile(localFile);
			Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
			// "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera app where to
			// write the full-size image.
			localIntent.putExtra("output", photoUri);
			activity.startActivityForResult(localIntent, ActionActivity.REQUEST_PHOTO);
		} 
		else {
			// The message ends with the raw storage state, for example "removed" or "shared".
			AlertDialog localAlertDialog = new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.can_not_mount_sdcard) + storageState).
					setCancelable(true).create();
			localAlertDialog.show();
		}
	
	}

}

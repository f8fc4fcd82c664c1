/*
 * Reports cancellation to a PhoneGap activity when a dialog button is pressed; it only sets the
 * result code and does not finish the activity itself.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.PhoneGap;

/**
 * Dialog button that sets the result code RESULT_CANCELED.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener{

	private PhoneGap phoneGap;
	public CancelClickListener(PhoneGap phonegap){
		super();
		this.phoneGap=phonegap;
	}
	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		this.phoneGap.setResult(Activity.RESULT_CANCELED);
	
	}
	
}

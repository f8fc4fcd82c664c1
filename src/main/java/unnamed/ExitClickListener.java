/*
 * Exits the whole app from a dialog button. It sets RESULT_OK, calls MyApplication.finishAll, then
 * ends the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.MyApplication;
import cn.ralrotra.client1704488.PhoneGap;

public final class ExitClickListener implements DialogInterface.OnClickListener{

	private PhoneGap phoneGap;
	public ExitClickListener(PhoneGap phonegap){
		super();
		this.phoneGap=phonegap;
	}
	public void onClick(DialogInterface paramDialogInterface,
	int paramInt) {
		this.phoneGap.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAll();
		// Nothing after this line runs, because the process ends here.
		System.exit(0);
	}
}

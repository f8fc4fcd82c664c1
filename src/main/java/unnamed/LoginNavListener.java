/*
 * Handles the "go to login" button of the logged-out dialog. It opens LoginActivity and finishes
 * the user info screen, which it reaches as owner.owner.activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1704488.LoginActivity;

final class LoginNavListener implements DialogInterface.OnClickListener{
	
	private LogoutClickListener owner;
	LoginNavListener(LogoutClickListener parentOwner){
		owner=parentOwner;
	}
	public void onClick(DialogInterface paramDialogInterface,
	int paramInt) {
		Intent localIntent = new Intent();
		localIntent.setClass(this.owner.owner.activity, LoginActivity.class);
		this.owner.owner.activity.startActivity(localIntent);
		this.owner.owner.activity.finish();
			
	}

}

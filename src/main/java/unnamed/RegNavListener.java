/*
 * Handles the register button of the logged-out dialog. It opens RegActivity and finishes the user
 * info screen, which it reaches as owner.owner.activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1704488.RegActivity;

final class RegNavListener implements DialogInterface.OnClickListener{
	
	private LogoutClickListener owner;
	
	RegNavListener(LogoutClickListener parentOwner){
		owner=parentOwner;
	}
	
	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		Intent localIntent = new Intent();
		localIntent.setClass(owner.owner.activity, RegActivity.class);
		owner.owner.activity.startActivity(localIntent);
		owner.owner.activity.finish();
		
	}

}

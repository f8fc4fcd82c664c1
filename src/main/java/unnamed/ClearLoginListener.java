/*
 * Handles the "yes" button of the logout dialog. It wipes the stored login in memory and in the
 * "login" preferences, and clears TSID and haveSend in the app's second preferences file. It then
 * sets result code 1 and finishes the UserInfoActivity, which it reaches as owner.owner.activity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class ClearLoginListener implements DialogInterface.OnClickListener{

	private LogoutClickListener owner;
	
	ClearLoginListener(LogoutClickListener parentOwner){
		owner=parentOwner;
	}
	
	public void onClick(DialogInterface paramDialogInterface,
			int paramInt) {

		ServerConfig.loginString="";
		SharedPreferences.Editor localEditor1=owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
		localEditor1.putString("loginstr", "");
		localEditor1.putString("username", "");
		localEditor1.putString("password", "");
		localEditor1.commit();
		// Result code 1 equals Activity.RESULT_FIRST_USER.
		owner.owner.activity.setResult(1);
		SharedPreferences localSharedPreferences = owner.owner.activity.getBaseContext().getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE);
		SharedPreferenceUpdater localSharedPreferenceUpdater = new SharedPreferenceUpdater(localSharedPreferences);
		localSharedPreferenceUpdater.putString("TSID","");
		localSharedPreferenceUpdater.putBoolean("haveSend",false);
		owner.owner.activity.finish();
	}
}

/*
 * Reacts to a tap on the logout/login text of the user info screen by showing one of two dialogs.
 * The choice depends on the login string captured when the listener was built.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.UserInfoActivity;

final class LogoutClickListener implements View.OnClickListener{
	
	
	/**
	 * Package-private so the dialog button listeners can reach the activity as
	 * owner.owner.activity.
	 */
	final UserInfoView owner;
	
	private String loginStr;
	
	LogoutClickListener(UserInfoView parentOwner,UserInfoActivity activity,String paramString){
		super();
		owner=parentOwner;
		this.loginStr=paramString;
		
	}
	public void onClick(View arg0) {
		// A non-empty string means the user is logged in, so the dialog asks to confirm logout
		// (ClearLoginListener or KeepLoginListener). An empty string instead offers login,
		// registration or cancel.
		if(!this.loginStr.equals("")){
			new AlertDialog.Builder(owner.activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.hint).setMessage(R.string.logout_warn).setPositiveButton(R.string.yes, new ClearLoginListener(this)).setNegativeButton(R.string.no, new KeepLoginListener(this)).show();
		}
		else{
			new AlertDialog.Builder(owner.activity).setIcon(R.drawable.ic_launcher).setTitle(R.string.hint).setMessage(owner.activity.getString(R.string.login_warn)).
			setPositiveButton(R.string.go_to_login, new LoginNavListener(this)).setNeutralButton(R.string.go_to_reg, new RegNavListener(this)).setNegativeButton(R.string.cancel,new LoginPromptCancelListener(this)).show();
		}
	}

}

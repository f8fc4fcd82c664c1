/*
 * Checks the registration form on submit. When username and password are both non-empty after
 * trimming, it starts RegTask on a new thread; phone and email may be empty.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1704488.RegActivity;

final class RegSubmitListener implements View.OnClickListener{
	private EditText userNameText;
	private EditText passwordText;
	private EditText phoneText;
	private EditText emailText;
	/**
	 * Package-private so RegTask can reach the activity as owner.owner.activity.
	 */
	final RegView owner;
	
	RegSubmitListener(RegView parentOwner,RegActivity activity, EditText paramEditText1,EditText paramEditText2,EditText paramEditText3,EditText paramEditText4){
	
		
		owner=parentOwner;
		userNameText=paramEditText1;
		passwordText=paramEditText2;
		phoneText=paramEditText3;
		emailText=paramEditText4;
	}

	public void onClick(View localView) {
		String userName= userNameText.getText().toString().trim();
		String password= passwordText.getText().toString().trim();
		String phone= phoneText.getText().toString().trim();
		String email= emailText.getText().toString().trim();

		if((userName!=null)&&(password!=null)&&(!userName.equals("")&&!password.equals(""))){
			// Each qualifying tap starts its own thread.
			new Thread(new RegTask(this,userName,password,phone,email)).start();
		}
	}
	
	

}

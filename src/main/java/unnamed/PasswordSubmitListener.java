/*
 * Starts a new PasswordSubmitTask thread on each submit click; the task reaches both fields and
 * the activity through this listener's fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1704488.ChangePasswordActivity;

//提交密码修改
final class PasswordSubmitListener implements View.OnClickListener {
	final ChangePasswordLayout owner;
	final EditText oldPassword;
	final EditText newPassword;
	PasswordSubmitListener(ChangePasswordLayout layout, ChangePasswordActivity activity, EditText oldPass, EditText newPass)
	{
		owner= layout;
		oldPassword=oldPass;
		newPassword=newPass;
	}
  
  public final void onClick(View view) {
    new Thread(new PasswordSubmitTask(this)).start();
  }
}

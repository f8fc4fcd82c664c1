/*
 * Sends the old and new passwords to the passport edit endpoint and parses the reply. The reply's
 * status message is posted to the activity's handler for display. On success it blanks the saved
 * login password and finishes the activity. Any exception is posted to the handler instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1704488.ChangePasswordActivity;

import java.util.HashMap;

final class PasswordSubmitTask implements Runnable {
	final PasswordSubmitListener owner;
	PasswordSubmitTask(PasswordSubmitListener listener)
	{
		owner= listener;
	}
	public final void run()
	{
    try {
      // The text is read when the task runs, not when the listener was built.
      String oldPassword = this.owner.oldPassword.getText().toString();
      String newPassword = this.owner.newPassword.getText().toString();
      String value = ServerConfig.getBaseUrl(this.owner.owner.activity, "") + "/passport/UserPswEdit." + ServerConfig.pageExtension + "?" + ServerConfig.getCommonParams(this.owner.owner.activity);
      // The passwords go in the request's body, never in its address.
      HashMap<String, String> fields = new HashMap<String, String>();
      fields.put("OldPassWord", oldPassword);
      fields.put("NewPassWord", newPassword);
      value = HttpHelper.post(this.owner.owner.activity, value, fields, null);
      HttpResult result = new HttpResult(value);
      value = result.status.message;
      // The message is posted whether the change succeeded or not.
      ChangePasswordActivity.getHandler(this.owner.owner.activity).post(new ShowMessageRunnable(this, value));
      if (result.status.success) {
        SharedPreferences.Editor editor = this.owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        // After a successful change, the password stored under the login preferences is replaced
        // with an empty string.
        editor.putString("password", "");
        editor.commit();
        this.owner.owner.activity.finish();
      }
    }
    catch (Exception e)
    {
      // Any failure along the way, from reading the fields to parsing the reply, ends up here.
      ChangePasswordActivity.getHandler(this.owner.owner.activity).post(new PasswordErrorRunnable(this, e));
    }
	}
}

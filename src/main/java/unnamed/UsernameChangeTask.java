/*
 * Sends the password and the new user name to the server on a worker thread and posts the server's
 * message to the activity's handler. On success it stores the returned login string, both globally
 * and in the "login" preferences with the new name, and then closes the activity. Exceptions are
 * posted as UsernameErrorTask.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1704488.ChangeUsernameActivity;

import java.net.URLEncoder;
import java.util.HashMap;

final class UsernameChangeTask implements Runnable {
    final SubmitClickListener clickListener;

    UsernameChangeTask(SubmitClickListener submitclicklistener) {
        clickListener = submitclicklistener;
    }

    @Override
    public final void run() {
        try {
            // The text fields are read on this worker thread, not on the UI thread.
            String password = clickListener.passwordInput.getText().toString();
            String newUserName = clickListener.nameInput.getText().toString();
            Context context = clickListener.parent.activity;
            // The new name is URL-encoded into the query string; the one-argument encode uses the
            // platform's default charset.
            String url = ServerConfig.getBaseUrl(context, "")
            + "/passport/UserNameEdit." + ServerConfig.pageExtension
            + "?NewUserName=" + URLEncoder.encode(newUserName)
            + ServerConfig.getCommonParams(context);
            // The password goes in the request's body, never in its address.
            HashMap<String, String> fields = new HashMap<String, String>();
            fields.put("PassWord", password);
            LoginResult loginresult = new LoginResult(HttpHelper.post(clickListener.parent.activity, url, fields, null));
            String message = loginresult.status.message;
            // The message is posted on success and on failure alike, so the user sees the server's
            // reply in both cases.
            ChangeUsernameActivity.getHandler(clickListener.parent.activity).post(new UsernameMessageTask(this, message));
            if (loginresult.status.success) {
                // The global login string is replaced before the preferences are written, so later
                // requests in this process use it right away.
                ServerConfig.loginString = loginresult.loginString;
                SharedPreferences sharedpreferences = clickListener.parent.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("loginstr", loginresult.loginString);
                editor.putString("username", newUserName);
                editor.commit();
                // finish is called from the worker thread once the new credentials are stored.
                clickListener.parent.activity.finish();
            }
        } catch (Exception exception) {
            // Any failure, including network or parse errors, goes to the error task, and nothing
            // is saved.
            ChangeUsernameActivity.getHandler(clickListener.parent.activity).post(new UsernameErrorTask(this, exception));
        }
    }
}

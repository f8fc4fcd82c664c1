/*
 * Runs a login request away from the UI thread. It builds the login address from the encoded
 * username and the common parameters, posts the password as form field p, and parses the reply
 * into a LoginResult. On success it keeps the login string in ServerConfig and in the login
 * preferences, sets RESULT_OK and finishes the activity. A refused login or any exception is
 * instead posted as a runnable to the activity's handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client1704488.LoginActivity;

import java.net.URLEncoder;
import java.util.HashMap;

final class LoginRequestTask implements Runnable {
    final LoginSubmitListener listener;
    private String username;
    private String password;

    LoginRequestTask(LoginSubmitListener listener, String username, String password) {
        this.listener = listener;
        this.username = username;
        this.password = password;
    }

    public final void run() {
        try {
            LoginActivity localLoginActivity = this.listener.layout.activity;
            String loginUsername = this.username;
            String loginPassword = this.password;
            // The username is URL-encoded so that characters such as & or spaces cannot break the
            // query string.
            String loginUrl = ServerConfig.getBaseUrl(localLoginActivity, "") + "/passport/"
                    + "UserLogin." + ServerConfig.pageExtension + "?u=" + URLEncoder.encode(loginUsername)
                    + ServerConfig.getCommonParams(localLoginActivity);
            // The password goes in the request's body, never in its address.
            HashMap<String, String> fields = new HashMap<String, String>();
            fields.put("p", loginPassword);
           LoginResult result = new LoginResult(HttpHelper.post(localLoginActivity, loginUrl, fields, null));
            if (result.status.success) {
                ServerConfig.loginString = result.loginString;
               SharedPreferences preferences = this.listener.layout.activity.getSharedPreferences(
                        "login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("loginstr", result.loginString);
                editor.putString("username", this.username);
                // The password entry is overwritten, so the typed password is not what gets
                // stored.
                editor.putString("password", "");
                editor.commit();
                this.listener.layout.activity.setResult(Activity.RESULT_OK);
                this.listener.layout.activity.finish();
            } else
                LoginActivity.getHandler(this.listener.layout.activity).post(new LoginFailedRunnable(this, result));
        } catch (Exception e) {
            // Every error, including network and parse failures, is posted to the activity's
            // handler rather than handled on this thread.
            LoginActivity.getHandler(this.listener.layout.activity).post(new LoginErrorRunnable(this, e));
        }
    }

}

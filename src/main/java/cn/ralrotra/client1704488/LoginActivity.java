package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.os.Handler;

import unnamed.LoginLayout;

/** Log in with user name and password; on success the login is saved and the screen closes. */
public class LoginActivity extends BaseActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mainview.addView(new LoginLayout(this, this));
	}

	/** The handler on the UI thread that the request thread posts its answer to. */
	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}
}

package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameView;

/** Change the user name: the server checks the password and issues a new login string. */
public class ChangeUsernameActivity extends BaseActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mainview.addView(new ChangeUsernameView(this, this));
	}

	/** The handler on the UI thread that the request thread posts its answer to. */
	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}
}

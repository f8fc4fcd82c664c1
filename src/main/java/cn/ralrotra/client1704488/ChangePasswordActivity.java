package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordLayout;

/** Change the password: the server checks the current one. */
public class ChangePasswordActivity extends BaseActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mainview.addView(new ChangePasswordLayout(this, this));
	}

	/** The handler on the UI thread that the request thread posts its answer to. */
	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}
}

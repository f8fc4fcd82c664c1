package cn.ralrotra.client1704488;

import android.os.Bundle;

import unnamed.UserInfoView;

/** Shows the saved user and offers log out, or log in and register when logged out. */
public class UserInfoActivity extends BaseActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mainview.addView(new UserInfoView(this, this));
	}
}

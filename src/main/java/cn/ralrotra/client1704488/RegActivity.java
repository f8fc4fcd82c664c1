package cn.ralrotra.client1704488;

import android.os.Bundle;

import unnamed.RegView;

/** Register a new user; on success the app is logged in with it and the screen closes. */
public class RegActivity extends BaseActivity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mainview.addView(new RegView(this, this));
	}
}

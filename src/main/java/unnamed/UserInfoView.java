/*
 * Builds the user info screen from the "login" preferences. It shows the stored username and
 * password and labels the action text as login when no login string is stored. It then hands that
 * string to LogoutClickListener, which picks the dialog. The title bar works as on the other
 * screens: back finishes, menu toggles, and touches hide the menu bar.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.UserInfoActivity;

public final class UserInfoView extends RelativeLayout {
	/**
	 * Package-private so the listeners built here can reach the activity as owner.activity.
	 */
	final UserInfoActivity activity;

	public UserInfoView(UserInfoActivity activity, Context paramContext) {
		super(paramContext);
		this.activity = activity;
		inflate(paramContext, R.layout.userinfo, this);
		// Runs before the title bar fields leftLayout, titlebar, btn_left and btn_menu are used
		// below.
		activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.go_back));
		this.activity.btn_left.setOnClickListener(new UserInfoCloseListener(
				this, this.activity));
		this.activity.btn_menu.setOnClickListener(new UserInfoMenuListener(
				this, this.activity));
		this.activity.titlebar.setOnTouchListener(new UserInfoTitleTouchListener(
				this, this.activity));
		setOnTouchListener(new UserInfoViewTouchListener(this, this.activity));
		this.activity.menuBar.setlistAdapter(this.activity, null);
		this.activity.titleText.setText(getResources().getString(R.string.userinfo));
		// Missing keys read as empty strings.
		SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		String userName = localSharedPreferences.getString("username", "");
		String password = localSharedPreferences.getString("password", "");
		((TextView) findViewById(R.id.usr))
				.setText(this.activity.getString(R.string.current_usr) + "："
						+ userName);
		TextView localTextView2 = (TextView) findViewById(R.id.pwd);
		// An empty password, such as the one RegTask stores, is shown as the nopwd text instead.
		if ("".equals(password))
			password = this.activity.getString(R.string.nopwd);
		localTextView2.setText(this.activity.getString(R.string.current_pwd) + "："
				+ password);
		TextView localTextView3 = (TextView) findViewById(R.id.logout);
		// Read once here. LogoutClickListener keeps this value, so its dialog choice stays fixed
		// until the view is rebuilt.
		String loginString = this.activity
				.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
		if (loginString.equals(""))
			localTextView3.setText(getResources().getString(R.string.login));
		localTextView3.setOnClickListener(new LogoutClickListener(this,
				this.activity, loginString));

	}

}

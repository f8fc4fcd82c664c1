/*
 * Builds the login screen by inflating the login form into this layout and wiring the shared title
 * bar of its LoginActivity. The back button finishes the activity and the menu button toggles the
 * menu bar. Touches on the title bar or the body hide the menu bar. The submit button hands the
 * two text fields to LoginSubmitListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.LoginActivity;
import cn.ralrotra.client1704488.R;

public final class LoginLayout extends RelativeLayout {
    final LoginActivity activity;

    public LoginLayout(LoginActivity activity, Context paramContext) {
        super(paramContext);
        this.activity = activity;
        inflate(paramContext, R.layout.form_login, this);

        // initView is called before any of the activity's title-bar fields below are used.
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.menu_back));
        activity.btn_left.setOnClickListener(new LoginBackListener(this, activity));

        activity.btn_menu.setOnClickListener(new LoginMenuListener(this, activity));

        activity.titlebar.setOnTouchListener(new LoginTitleTouchListener(this, activity));
        setOnTouchListener(new LoginBodyTouchListener(this, activity));

        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.login_form));

        // These lookups come after inflate, which is what puts the form's views into this layout.
        EditText usernameEditText = (EditText) findViewById(R.id.username);
        EditText passwordEditText = (EditText) findViewById(R.id.password);

        TextView loginBtn = (TextView) findViewById(R.id.btn_submit);

        loginBtn.setOnClickListener(new LoginSubmitListener(this, activity, usernameEditText,
                passwordEditText));
    }

}

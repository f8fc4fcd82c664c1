/*
 * Builds the password-change screen. It inflates the layout and has the activity set up its title
 * bar. It wires the back button, menu button, title bar and the layout itself to small listeners
 * that finish the activity or toggle or hide its menu bar. The submit button gets a listener that
 * holds both password fields and sends them off the UI thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.ChangePasswordActivity;

public final class ChangePasswordLayout extends RelativeLayout {
	final ChangePasswordActivity activity;

	public ChangePasswordLayout(ChangePasswordActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, 2130903055, this);
		this.activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(getResources().getDrawable(2130837558));
		this.activity.btn_left.setOnClickListener(new ChangePasswordBackListener(this, this.activity));
		this.activity.btn_menu.setOnClickListener(new PasswordMenuListener(this, this.activity));
		this.activity.titlebar.setOnTouchListener(new PasswordTitleTouchListener(this, this.activity));
		setOnTouchListener(new PasswordTouchListener(this, this.activity));
		// The menu bar on this screen gets a null list for its entries.
		this.activity.menuBar.setlistAdapter(this.activity, null);
		this.activity.titleText.setText(getResources().getString(2131165321));
		EditText oldPassword = (EditText)findViewById(2131296310);//原密码
		EditText newPassword = (EditText)findViewById(2131296311);//新密码
		TextView sendCommit = (TextView)findViewById(2131296312);//提交
		
		// The field views themselves are passed, so their text is read only when a submit task
		// runs, not now.
		sendCommit.setOnClickListener(new PasswordSubmitListener(this, this.activity, oldPassword, newPassword));
	}
}

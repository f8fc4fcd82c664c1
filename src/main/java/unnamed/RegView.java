/*
 * Builds the registration screen. It inflates the reg layout into itself and sets up the
 * activity's title bar, back and menu buttons, and the touch listeners that hide the menu bar. It
 * also clears the menu list, sets the title and wires the submit text to RegSubmitListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.RegActivity;

public final class RegView extends RelativeLayout {
	/**
	 * Package-private so the listeners built here can reach the activity as owner.activity.
	 */
	final RegActivity activity;

	public RegView(RegActivity paramRegActivity, Context paramContext) {
		super(paramContext);
		this.activity = paramRegActivity;
		inflate(paramContext, R.layout.reg, this);
		// Runs before the title bar fields leftLayout, titlebar, btn_left and btn_menu are used
		// below.
		activity.initView();
		this.activity.leftLayout.setVisibility(View.VISIBLE);
		this.activity.titlebar.setVisibility(View.VISIBLE);
		this.activity.btn_left.setImageDrawable(getResources().getDrawable(
				R.drawable.go_back));
		this.activity.btn_left.setOnClickListener(new RegCloseListener(this,
				this.activity));
		this.activity.btn_menu.setOnClickListener(new RegMenuListener(this,
				this.activity));
		this.activity.titlebar.setOnTouchListener(new RegTitleTouchListener(
				this, this.activity));
		setOnTouchListener(new RegViewTouchListener(this, this.activity));
		activity.menuBar.setlistAdapter(activity,null);
		this.activity.titleText.setText(getResources().getString(R.string.reg));
		
		final EditText localEditText1 = (EditText) findViewById(R.id.username);
		final EditText localEditText2 = (EditText) findViewById(R.id.phone);
		final EditText localEditText3 = (EditText) findViewById(R.id.email);
		// The listener takes its fields in the order username, password, phone, email, so
		// localEditText4 is passed second.
		final EditText localEditText4 = (EditText) findViewById(R.id.password);
		((TextView) findViewById(R.id.submit))
				.setOnClickListener(new RegSubmitListener(this,this.activity,localEditText1,localEditText4,localEditText2,localEditText3));

		
	}

}

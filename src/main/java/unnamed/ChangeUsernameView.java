/*
 * Builds the change-username screen by inflating its layout into this RelativeLayout and wiring
 * the activity's shared title bar, back button, menu button and menu bar to listeners. The two
 * text fields and the submit text view are handed to a SubmitClickListener, which runs the request
 * off the UI thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.ChangeUsernameActivity;
import cn.ralrotra.client1704488.R;

public final class ChangeUsernameView extends RelativeLayout {
    /**
     * Kept so the listeners created below can reach the activity's title bar, menu bar and handler
     * through this view.
     */
    final ChangeUsernameActivity activity;

    public ChangeUsernameView(ChangeUsernameActivity changeusernameactivity, Context context) {
		super(context);
        activity = changeusernameactivity;
        inflate(context, R.layout.change_username, this);
        // initView is called before activity.leftLayout, titlebar, btn_left, btn_menu, menuBar and
        // titleText are used on the following lines.
        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.back));
        activity.btn_left.setOnClickListener(new ChangeUsernameFinishClickListener(this, changeusernameactivity));
        activity.btn_menu.setOnClickListener(new ChangeUsernameMenuClickListener(this, changeusernameactivity));
        activity.titlebar.setOnTouchListener(new ChangeUsernameTitleBarTouchListener(this, changeusernameactivity));
        // Any touch on the screen body goes to ViewTouchListener, which hides the menu bar.
        setOnTouchListener(new ViewTouchListener(this, changeusernameactivity));
        // A null list gives the menu bar no entries on this screen.
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.change_username));
        EditText passwordInput = (EditText) findViewById(R.id.editText1);
        EditText nameInput = (EditText) findViewById(R.id.editText2);
        final TextView submitButton = (TextView) findViewById(R.id.textView1);
        // The EditText references are captured now, and their text is read only when the request
        // runs.
        submitButton.setOnClickListener(new SubmitClickListener(this, changeusernameactivity, passwordInput, nameInput));
    }
}

package cn.ralrotra.client1704488.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import cn.ralrotra.client1704488.R;
import unnamed.AlertResultListener;

/**
 * Shows the result of a direct action (extras ReturnCode = its message, Status = success,
 * UIControl = what to do next). Only a successful result acts on UIControl when OK is pressed.
 */
public class AlertDialogActivity extends Activity
{
	private boolean status;
	private int uiControl;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.status = getIntent().getBooleanExtra("Status", false);
		this.uiControl = getIntent().getIntExtra("UIControl", 0);
		new AlertDialog.Builder(this).setIcon(R.drawable.alert_icon).setTitle(R.string.prompt_title)
				.setMessage(getIntent().getStringExtra("ReturnCode"))
				.setPositiveButton(R.string.confirm_ok, new AlertResultListener(this)).setCancelable(false).show();
	}

	public static boolean hasAction(AlertDialogActivity activity)
	{
		return activity.status;
	}

	public static int getAction(AlertDialogActivity activity)
	{
		return activity.uiControl;
	}
}

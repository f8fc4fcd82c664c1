package cn.ralrotra.client1704488;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.ralrotra.client1704488.modulepage.ModulePageActivity;
import cn.ralrotra.push.TuisongService;

import unnamed.ProgressLoadTask;

/**
 * The launcher and home screen: the dynamic page named by home_dyna_id. It is brought back with
 * CLEAR_TOP|SINGLE_TOP; a RELOAD extra then reloads the page, and a new-content notice's ZhuiID
 * opens that channel. BACK asks before closing every screen of the app.
 */
public class main extends ModulePageActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The home page is a dynamic page like any other; ModulePageActivity reads its DynaID.
		getIntent().putExtra("DynaID", Integer.parseInt(getString(R.string.home_dyna_id)));
		super.onCreate(savedInstanceState);
		// The background check runs only when the user turned it on in the settings.
		if (getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).getBoolean("bgnotification", false))
		{
			if (getString(R.string.TaskType).equals("http"))
				startService(new Intent(this, CheckNewService.class));
			if (getString(R.string.TaskType).equals("socket"))
				startService(new Intent(this, TuisongService.class));
		}
		// In the web modes the app is a web shell instead of the native home page.
		if (getString(R.string.home_mode).equals("html"))
			startActivity(new Intent(this, HtmlModeActivity.class));
		if (getString(R.string.home_mode).equals("phonegap"))
			startActivity(new Intent(this, PhoneGap.class));
		openNotice(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		setIntent(intent);
		// A reload is the same as a child screen's result 2: the page is fetched again.
		if (intent.getBooleanExtra("RELOAD", false))
			onActivityResult(60234, 2, intent);
		openNotice(intent);
	}

	/** A new-content notice (AlarmOpenListener) names the channel to open in ZhuiID. */
	private void openNotice(Intent intent)
	{
		int zhuiId = intent.getIntExtra("ZhuiID", 0);
		if (zhuiId > 0)
			new ProgressLoadTask(this).execute(new Object[] { Integer.valueOf(zhuiId), Boolean.FALSE });
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		// Exit finishes every registered screen; cancel leaves the home screen as it is.
		new AlertDialog.Builder(this).setTitle(R.string.ConfirmTitle).setMessage(R.string.ConfirmExitSoftware)
				.setPositiveButton(R.string.ConfirmForExit, new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						setResult(RESULT_OK);
						MyApplication.instance.finishAll();
					}
				}).setNegativeButton(R.string.ConfirmForCancel, null).show();
		return true;
	}
}

package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client1704488.HtmlModeActivity;

/** The exit dialog's cancel: the app stays, with result RESULT_CANCELED. */
final class ExitCancelListener implements DialogInterface.OnClickListener
{
	private HtmlModeActivity activity;

	ExitCancelListener(BackOrExitClickListener owner)
	{
		this.activity = owner.activity;
	}

	ExitCancelListener(HtmlModeTouchListener owner)
	{
		this.activity = owner.activity;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		this.activity.setResult(Activity.RESULT_CANCELED);
	}
}

package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.HtmlModeActivity;

/** The exit dialog's cancel: the app stays, with result 0 (RESULT_CANCELED). */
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
		this.activity.setResult(0);
	}
}

package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The exit dialog's cancel: the app stays, with result RESULT_CANCELED. */
final class BackExitCancelListener implements DialogInterface.OnClickListener
{
	private BackOnClickListener owner;

	BackExitCancelListener(BackOnClickListener owner)
	{
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		this.owner.activity.setResult(Activity.RESULT_CANCELED);
	}
}

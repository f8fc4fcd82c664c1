package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.CListGridActivity;

public final class ItemDialogClickListener implements android.content.DialogInterface.OnClickListener
{
	private ApiResult data;
	private CharSequence ss[];
	private CListGridActivity activity;

	public ItemDialogClickListener(CListGridActivity Activity, ApiResult Data,
			CharSequence s[])
	{
		activity = Activity;
		data = Data;
		ss = s;
	}

	/**
	 * Rows below actions.size() launch that action. The row right after them loads more unless
	 * this is the last page, and any other row does nothing.
	 */
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		if (i < data.actions.size())
			ActionLauncher.startAction(activity, (ActionItem) data.actions.get(i));
		else if (i == data.actions.size() && !data.lastPage)
			(new Thread(CListGridActivity.getLoadTask(activity))).start();
		else
		{
			CharSequence[] items = ss;
		}

	}
}

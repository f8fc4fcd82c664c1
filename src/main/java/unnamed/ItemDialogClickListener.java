package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.CListGridActivity;

public final class ItemDialogClickListener implements android.content.DialogInterface.OnClickListener
{
	private ApiResult data;
	private CharSequence choices[];
	private CListGridActivity activity;

	public ItemDialogClickListener(CListGridActivity activity, ApiResult data,
			CharSequence choices[])
	{
		this.activity = activity;
		this.data = data;
		this.choices = choices;
	}

	/**
	 * Rows below actionItems.size() launch that action. The row right after them (offered unless
	 * the server says retrying cannot help) loads the page again, and any other row does nothing.
	 */
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		if (i < data.actionItems.size())
			ActionLauncher.startAction(activity, data.actionItems.get(i));
		else if (i == data.actionItems.size() && !data.noRetry)
			(new Thread(CListGridActivity.getLoadTask(activity))).start();
		else
		{
			CharSequence[] items = choices;
		}

	}
}

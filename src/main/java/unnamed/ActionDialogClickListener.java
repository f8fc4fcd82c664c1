package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.CommodityDetailPageActivity;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener 
{
	private CommodityDetailPageActivity activity;
	private ApiResult result;
	private CharSequence[] items;
	public ActionDialogClickListener(CommodityDetailPageActivity activity,ApiResult data,CharSequence[] items)
	{
		this.activity=activity;
		result=data;
		this.items=items;
	}
		
/**
 * Dialog positions map onto actionItems first. The one slot just after them starts loadTask only
 * while the result is incomplete. Any other position does nothing.
 */
public final void onClick(DialogInterface dialog,int which)
{
	if(which<result.actionItems.size())
	{
		ActionLauncher.startAction(activity, result.actionItems.get(which));
	}
	else if((which==result.actionItems.size())&&(!result.noRetry))
	{
		new Thread(activity.loadTask).start();
	}
	else
	{
		CharSequence[] labels = items;
	}
}


}

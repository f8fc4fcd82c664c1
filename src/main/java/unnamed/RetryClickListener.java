/*
 * Dialog button handler that retries the grid page load. It shows the activity's spinner again and
 * starts a new load-task thread for the activity held by the ReloadHolder's task.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.CListGridActivity;

final class RetryClickListener implements android.content.DialogInterface.OnClickListener
{

    RetryClickListener(ReloadHolder reloadholder)
    {
        holder = reloadholder;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        holder.task.activity.progressDialog.show();
        (new Thread(CListGridActivity.getLoadTask(holder.task.activity))).start();
    }

    private ReloadHolder holder;
}

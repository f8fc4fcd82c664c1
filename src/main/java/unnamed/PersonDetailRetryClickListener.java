/*
 * Retry button handler of the load error dialog. It starts the page's load task on a new thread
 * and shows the stored progress dialog again, reaching the activity through the error task's
 * loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

final class PersonDetailRetryClickListener
  implements DialogInterface.OnClickListener
{
  private PersonDetailErrorDialogTask errorTask;

  PersonDetailRetryClickListener(PersonDetailErrorDialogTask paramPersonDetailErrorDialogTask)
  {
    this.errorTask = paramPersonDetailErrorDialogTask;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new Thread(PersonDetailPageActivity.getLoadTask(this.errorTask.loader.activity)).start();
    PersonDetailPageActivity.getProgressDialog(this.errorTask.loader.activity).show();
  }
}

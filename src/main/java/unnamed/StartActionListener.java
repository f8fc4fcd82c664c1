/*
 * Dialog button handler that shows the activity's loading dialog and then runs its action task on
 * a new thread; the activity is reached through the dialog holder's owner.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client1704488.ActionActivity;

final class StartActionListener implements DialogInterface.OnClickListener {
  private ActionDialogHolder owner;

  StartActionListener(ActionDialogHolder holder) {
    this.owner = holder;
  }
  
  public final void onClick(DialogInterface dialog, int which) {
    this.owner.owner.activity.loadingDialog.show();
    new Thread(ActionActivity.getActionTask(this.owner.owner.activity)).start();
  }
}

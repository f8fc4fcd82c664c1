/*
 * Shows an error alert with one negative button on the shake screen; any exception from building
 * or showing the dialog is printed and not rethrown.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client1704488.CShakeActivity;

public final class ErrorDialogTask implements Runnable {
	  private CShakeActivity activity;
	  
	  public ErrorDialogTask(CShakeActivity activity) {
		    this.activity = activity;
	   }
	  
	  public final void run() {
		    try {
		      new AlertDialog.Builder(this.activity).setIcon(2130837614).setTitle(2131165216).setMessage(2131165375).setNegativeButton(2131165217, new ErrorDialogCancelListener(this)).show();
		    } catch (Exception e) {
		      e.printStackTrace();
		   }
	 }
}

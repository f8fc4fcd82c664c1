/*
 * Runs on the UI thread to report an action's result. If the result carries action items, it opens
 * AlertDialogActivity for a result with the message, status and first item's uiControl. Otherwise
 * it shows a plain alert whose button is handled by ResultDialogClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client1704488.component.AlertDialogActivity;

final class ResultDialogTask implements Runnable {
	final ActionPreloadThread owner;
	final ActionResult result;

	ResultDialogTask(ActionPreloadThread owner, ActionResult result){
		this.owner = owner;
		this.result = result;
	}

	@Override
	public final void run() {
		if (result.apiResult.actionItems != null && result.apiResult.actionItems.size() > 0) {
			Intent intent = new Intent(owner.activity, AlertDialogActivity.class);
			intent.putExtra("ReturnCode", result.apiResult.message);
			intent.putExtra("Status", result.apiResult.success);
			intent.putExtra("UIControl", result.apiResult.actionItems.get(0).uiControl);
			// Uses the same request code as ActionLauncher's launches.
			owner.activity.startActivityForResult(intent, 60234);
		} else {
			new AlertDialog.Builder(owner.activity)
					.setIcon(2130837614)
					.setTitle(2131165216)
					.setMessage(result.apiResult.message)
					.setNegativeButton(2131165217, new ResultDialogClickListener(this))
					.show();
		}
	}
}

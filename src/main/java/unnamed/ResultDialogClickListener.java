/*
 * Button handler for the result dialog that acts only on a successful result, switching on the
 * owning item's uiControl. Code 1 closes the screen and 6 sets result code 2 and closes it. Code 7
 * returns to the main screen, clearing screens above it, and 8 does the same with a RELOAD extra.
 * Any other code, or a failed result, leaves the screen as it is.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1704488.main;

final class ResultDialogClickListener implements DialogInterface.OnClickListener {
	private ResultDialogTask parent;

	ResultDialogClickListener(ResultDialogTask parent){
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (parent.result.apiResult.success) {
			switch (parent.owner.item.uiControl) {
			case 1:
				parent.owner.activity.finish();
				break;
			case 6:
				parent.owner.activity.setResult(2);
				parent.owner.activity.finish();
				break;
			case 7:
				Intent intent = new Intent(parent.owner.activity, main.class);
				// CLEAR_TOP with SINGLE_TOP reuses the existing main screen instead of creating a
				// new one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				parent.owner.activity.startActivity(intent);
				break;
			case 8:
				Intent intent1 = new Intent(parent.owner.activity, main.class);
				intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent1.putExtra("RELOAD", true);
				parent.owner.activity.startActivity(intent1);
				break;
			}
		}
	}
}

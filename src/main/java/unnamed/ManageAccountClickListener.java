/*
 * Dialog button listener that opens ManageAccountActivity from the menu adapter's host activity.
 * It does not inspect which button was pressed or which dialog it came from.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client1704488.ManageAccountActivity;

final class ManageAccountClickListener implements DialogInterface.OnClickListener {

    private ManageAccountEntryListener owner;

    ManageAccountClickListener(ManageAccountEntryListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        owner.adapter.host.startActivity(new Intent(owner.adapter.host, ManageAccountActivity.class));
    }

}

/*
 * Handles a tap on the options list's account row by showing a confirm dialog on the adapter's
 * host.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1704488.R;

/** Asks before opening the account settings (ManageAccountClickListener). */
final class ManageAccountEntryListener implements View.OnClickListener
{
	final MenuAdapter adapter;

	ManageAccountEntryListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		// OK hands this listener to ManageAccountClickListener; Cancel has no listener, so it only
		// closes the dialog.
		new AlertDialog.Builder(this.adapter.host).setTitle(R.string.option_manage_account)
				.setMessage(R.string.manage_account_prompt)
				.setPositiveButton(R.string.ok, new ManageAccountClickListener(this))
				.setNegativeButton(R.string.cancel, null).show();
	}
}

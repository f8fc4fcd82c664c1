package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.UserInfoActivity;

/**
 * The options list's logout row: opens the user info screen, whose button logs out (or, when
 * nobody is logged in, offers login and registration: LogoutClickListener).
 */
final class LogoutEntryListener implements View.OnClickListener
{
	private MenuAdapter adapter;

	LogoutEntryListener(MenuAdapter adapter)
	{
		this.adapter = adapter;
	}

	public final void onClick(View view)
	{
		this.adapter.host.startActivity(new Intent(this.adapter.host, UserInfoActivity.class));
	}
}

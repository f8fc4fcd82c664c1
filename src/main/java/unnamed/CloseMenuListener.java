/*
 * Menu-item handler that closes the activity's options menu; returning false leaves the click to
 * the platform's default menu-item handling.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client1704488.ContentShowActivity;

//关闭菜单
public final class CloseMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;
	public CloseMenuListener(ContentShowActivity owner)
	{
		this.activity=owner;
	}
	public final boolean onMenuItemClick(MenuItem menuItem) {
		this.activity.closeOptionsMenu();
		return false;
	}
}

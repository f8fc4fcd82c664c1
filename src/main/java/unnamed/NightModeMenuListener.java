/*
 * Flips the stored NightMode flag in the htmlshow preferences, retitles the menu item for the new
 * state, and reloads the content on a new thread with loadType set to 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1704488.ContentShowActivity;

//开启或者关闭夜间模式
public final class NightModeMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;
	public NightModeMenuListener(ContentShowActivity activity)
	{
		this.activity= activity;
	}

	public final boolean onMenuItemClick(MenuItem menuItem) {
		SharedPreferences prefs = this.activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor= prefs.edit();
		// The default is false, so the first click turns night mode on.
		boolean originMode = prefs.getBoolean("NightMode", false);
		editor.putBoolean("NightMode", !originMode);
		// commit writes synchronously, so the new value is stored before the reload thread starts.
		editor.commit();
		menuItem.setTitle(!originMode?this.activity.getString(2131165304):this.activity.getString(2131165305));
		this.activity.loadType=1;
		new Thread(new ContentLoadTask(this.activity)).start();
		return false;
	}
}

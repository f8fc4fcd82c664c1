/*
 * Switches the stored ShowImg value in the htmlshow preferences between 1 and 0, retitles the menu
 * item, and reloads the content on a new thread with loadType set to 1.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client1704488.ContentShowActivity;

//开启或关闭无图模式
public final class ShowImgMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowActivity activity;
	public ShowImgMenuListener(ContentShowActivity activity)
	{
		this.activity= activity;
	}

	public final boolean onMenuItemClick(MenuItem menuItem) {
		SharedPreferences prefs = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		int showImg = prefs.getInt("ShowImg", 1);
		// The default is 1, and (1 + 1) % 2 = 0 while (0 + 1) % 2 = 1, so each click flips the
		// value and the first click stores 0.
		int newImg = (showImg + 1) % 2;
		editor.putInt("ShowImg", newImg);
		editor.commit();
		menuItem.setTitle(newImg==0?activity.getString(2131165302):activity.getString(2131165303));
		activity.loadType=1;
		new Thread(new ContentLoadTask(activity)).start();
		return false;
	}
}

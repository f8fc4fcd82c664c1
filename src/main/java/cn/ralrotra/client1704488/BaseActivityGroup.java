package cn.ralrotra.client1704488;

import android.app.ActivityGroup;

import cn.ralrotra.client1704488.component.MenuBar;

/**
 * An activity that hosts other screens inside it. The menu bar of the open group is shared with
 * the screens it hosts (they run in inner mode and have no menu bar of their own).
 */
public class BaseActivityGroup extends ActivityGroup
{
	public static MenuBar groupMenuBar;
}

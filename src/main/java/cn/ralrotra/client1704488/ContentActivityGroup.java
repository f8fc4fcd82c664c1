package cn.ralrotra.client1704488;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1704488.component.LayoutRelative;
import cn.ralrotra.client1704488.component.MenuBar;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ContentGroupView;
import unnamed.ContentMenuItem;
import unnamed.TabItemView;
import unnamed.ZIDItem;

/**
 * A tab group: one tab per action of a channel (extra "zidinfo") or of a content item (extra
 * "mitem"). The selected tab's screen runs inside the group in inner mode and writes its title
 * and actions into the group's title bar and menu bar (the static fields below).
 */
public class ContentActivityGroup extends BaseActivityGroup
{
	/** Title of the open group, set by the hosted screens. */
	public static TextView titleText;
	/** Root of the open group; hosted screens lock it while they scroll sideways. */
	public static LayoutRelative mainLayout;

	public ZIDItem zidInfo;
	public ContentMenuItem menuItem;
	public LinearLayout contentLayout;
	public View titleBar;
	public View backButton;
	public View menuButton;
	public ViewGroup tabBar;
	public TabItemView[] tabs;
	public int currentTab;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_group);
		mainLayout = (LayoutRelative) findViewById(R.id.group_root);
		titleText = (TextView) findViewById(R.id.group_title);
		groupMenuBar = (MenuBar) findViewById(R.id.group_menubar);
		groupMenuBar.setlistAdapter(this, null);
		// ContentGroupView wires these four views, so they are set before it is built.
		this.titleBar = findViewById(R.id.group_titlebar);
		this.backButton = findViewById(R.id.group_back);
		this.menuButton = findViewById(R.id.group_menu);
		this.tabBar = (ViewGroup) findViewById(R.id.group_tabbar);
		((FrameLayout) findViewById(R.id.group_body)).addView(new ContentGroupView(this, this));
	}

	/**
	 * Marks tab index as selected and shows its action's screen in the body. A group without
	 * tabs shows nothing; an action that opens no screen leaves the body as it was.
	 */
	public void selectTab(int index)
	{
		if (this.tabs.length == 0)
			return;
		this.currentTab = index;
		for (int i = 0; i < this.tabs.length; i++)
		{
			if (i == index)
			{
				this.tabs[i].title.setTextColor(getResources().getColor(R.color.tab_selected));
				this.tabs[i].divider.setBackgroundColor(getResources().getColor(R.color.tab_selected));
			}
			else
			{
				this.tabs[i].divider.setBackgroundColor(getResources().getColor(R.color.tab_divider_normal));
				this.tabs[i].title.setTextColor(getResources().getColor(R.color.tab_title_normal));
			}
		}
		ArrayList actions = this.zidInfo != null ? this.zidInfo.actionItems : this.menuItem.actions;
		ActionItem item = (ActionItem) actions.get(index);
		titleText.setText(item.title);
		Intent intent = ActionLauncher.buildIntent(this, item, "");
		if (intent == null)
			return;
		intent.putExtra("InnerMode", true);
		View screen = getLocalActivityManager().startActivity("tab" + index, intent).getDecorView();
		this.contentLayout.removeAllViews();
		this.contentLayout.addView(screen, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}
}

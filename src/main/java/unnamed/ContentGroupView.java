/*
 * Builds a tabbed group screen: after inflating its layout it reads the zidinfo and mitem intent
 * extras into the group, wires the group's title bar, back and menu buttons, and adds one tab per
 * action to the tab bar. Tabs come from zidInfo's action items when that extra is present, else
 * from the menu item's actions. Tab 0 starts highlighted and is selected at the end, and each tab
 * click selects its own index through the group.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.ContentActivityGroup;

public final class ContentGroupView extends RelativeLayout
{
  
final ContentActivityGroup group;
	public ContentGroupView(ContentActivityGroup group1,Context paramContext)
  {
    super(paramContext);
   group=group1;
    inflate(paramContext, 2130903052, this);
    group.zidInfo  = ((ZIDItem)group.getIntent().getSerializableExtra("zidinfo"));
    group.menuItem= ((ContentMenuItem)group.getIntent().getSerializableExtra("mitem"));
    group.contentLayout = ((LinearLayout)findViewById(2131296308));
    // titleBar, backButton, menuButton and tabBar are not assigned here, so they must already be
    // set on the group.
    group.titleBar.setOnTouchListener(new GroupTouchListener(this,group));
    group.backButton.setOnClickListener(new GroupBackClickListener(this,group));
    group.menuButton.setOnClickListener(new GroupMenuClickListener(this,group));

    group.currentTab = 0;
    // With no zidinfo extra, menuItem must be present, since its actions are read without a check.
    if (group.zidInfo != null)
    {
      group. tabs = new TabItemView[group.zidInfo.actionItems.size()];
      for (int i = 0; ; i++)
      {
        if (i >= group.zidInfo.actionItems.size())
          break;
        group. tabs[i] = new TabItemView(group,paramContext);
        RelativeLayout.LayoutParams localLayoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        group.tabs[i].setLayoutParams(localLayoutParams1);
        // An empty title is replaced in the action item itself with a default string, so later
        // readers of that item see the replacement too.
        if (((ActionItem)group.zidInfo.actionItems.get(i)).title.equals(""))
          ((ActionItem)group.zidInfo.actionItems.get(i)).title = getResources().getString(2131165242);

        group. tabs[i].title.setText(((ActionItem)group.zidInfo.actionItems.get(i)).title);
        // currentTab is 0 here, so with three actions tab 0 gets the selected color on title and
        // divider while tabs 1 and 2 get the other colors.
        if (group.currentTab == i)
        {
          group.tabs[i].title.setTextColor(getResources().getColor(2131230764));
          group.tabs[i].divider.setBackgroundColor(getResources().getColor(2131230764));
        }
        else
        {
          group.tabs[i].divider.setBackgroundColor(getResources().getColor(2131230763));
          group.tabs[i].title.setTextColor(getResources().getColor(2131230765));
        }
        group.tabs[i].setOnClickListener(new TabClickListener(this,group, i));

        group. tabBar.addView(group.tabs[i]);
      }
    }
    else
    {
      group. tabs  = new TabItemView[group.menuItem.actions.size()];
     
      for (int j = 0; ; j++)
      {
        if (j >= group.menuItem.actions.size())
          break;
        group. tabs[j] = new TabItemView(group,paramContext);
        RelativeLayout.LayoutParams localLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        group.tabs[j].setLayoutParams(localLayoutParams2);
        if (group.menuItem.actions.get(j).title.equals(""))
          group.menuItem.actions.get(j).title = getResources().getString(2131165242);

        group.tabs[j].title.setText(group.menuItem.actions.get(j).title);
        if (group.currentTab == j)
        {
          group. tabs[j].title.setTextColor(getResources().getColor(2131230764));
          group. tabs[j].divider.setBackgroundColor(getResources().getColor(2131230764));
        }
        else
        {
          group.tabs[j].divider.setBackgroundColor(getResources().getColor(2131230763));
          group.tabs[j].title.setTextColor(getResources().getColor(2131230765));
        }
        group.tabs[j].setOnClickListener(new ContentTabClickListener(this,group, j));

        group. tabBar.addView(group.tabs[j]);
      }
    }
    // Selects tab 0 through the group, the same call a tab click makes, once every tab has been
    // added to the tab bar.
    group.selectTab(group. currentTab);
  }
}

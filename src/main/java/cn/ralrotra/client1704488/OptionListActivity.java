package cn.ralrotra.client1704488;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.MenuAdapter;
import unnamed.MenuEntry;
import unnamed.OptionListLayout;

/**
 * The options list: feedback, settings, update check, about, account management and logout.
 * Each row's type picks what a tap does (MenuAdapter).
 */
public class OptionListActivity extends BaseActivity
{
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.mainview.addView(new OptionListLayout(this, this));
		this.titleText.setText(R.string.options_title);
	}

	/** Fills the list; the row types are 1 feedback, 2 settings, 3 update, 4 about, 5 account, 6 logout. */
	public static void setupMenu(OptionListActivity activity)
	{
		ArrayList<MenuEntry> entries = new ArrayList<MenuEntry>();
		entries.add(new MenuEntry(activity, activity.getString(R.string.option_feedback), 1));
		entries.add(new MenuEntry(activity, activity.getString(R.string.option_settings), 2));
		entries.add(new MenuEntry(activity, activity.getString(R.string.option_update), 3));
		entries.add(new MenuEntry(activity, activity.getString(R.string.option_about), 4));
		entries.add(new MenuEntry(activity, activity.getString(R.string.option_manage_account), 5));
		entries.add(new MenuEntry(activity, activity.getString(R.string.option_logout), 6));
		activity.listView.setAdapter(new MenuAdapter(activity, activity, entries));
	}
}

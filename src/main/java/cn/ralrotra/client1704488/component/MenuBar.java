package cn.ralrotra.client1704488.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1704488.OptionListActivity;
import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.ZIDManage;
import cn.ralrotra.client1704488.main;
import unnamed.ActionItem;
import unnamed.ActionLauncher;

/**
 * The menu panel of a screen: one row per action of the page (a tap starts it), then Home,
 * Options and Channels. It starts hidden; the title bar's menu button toggles it.
 */
public class MenuBar extends LinearLayout {

	public MenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Fills the panel for the activity; a null list means the page has no actions of its own. */
	public void setlistAdapter(final Activity activity, ArrayList<ActionItem> items) {
		removeAllViews();
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				final ActionItem item = items.get(i);
				addRow(item.title, new OnClickListener() {
					public void onClick(View v) {
						hide();
						ActionLauncher.startAction(activity, item);
					}
				});
			}
		}
		addRow(getContext().getString(R.string.menu_home), new OnClickListener() {
			public void onClick(View v) {
				hide();
				Intent intent = new Intent(activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(intent);
			}
		});
		addRow(getContext().getString(R.string.menu_options), new OnClickListener() {
			public void onClick(View v) {
				hide();
				activity.startActivity(new Intent(activity, OptionListActivity.class));
			}
		});
		addRow(getContext().getString(R.string.menu_channels), new OnClickListener() {
			public void onClick(View v) {
				hide();
				activity.startActivity(new Intent(activity, ZIDManage.class));
			}
		});
	}

	private void addRow(String title, OnClickListener listener) {
		TextView row = (TextView) View.inflate(getContext(), R.layout.menu_bar_item, null);
		row.setText(title);
		row.setOnClickListener(listener);
		addView(row);
	}

	public void toggle() {
		setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	public void show() {
		setVisibility(VISIBLE);
	}
}

/*
 * Inflates the list screen and wires it to the activity. In inner mode the list takes a touch
 * listener and the group's title bar is used. Otherwise the activity's own title bar is shown with
 * a back button and no menu button. Both modes then attach the row adapter and the row tap
 * listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.CListActivity;
import cn.ralrotra.client1704488.R;

/**
 * Builds the list screen: the title bar (own, or the group's in inner mode) and the rows.
 */
public final class CListLayout extends RelativeLayout {
	final CListActivity activity;

	public CListLayout(CListActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.clist, this);
		// innerMode is read from the InnerMode extra, false when absent, before anything branches
		// on it.
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
		activity.listView = (ListView) findViewById(R.id.clist_list);
		if (activity.innerMode) {
			activity.listView.setOnTouchListener(new CListTouchListener(this, activity));
		} else {
			activity.initView();
			activity.leftLayout.setVisibility(View.VISIBLE);
			activity.titlebar.setVisibility(View.VISIBLE);
			activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.title_back));
			activity.btn_left.setOnClickListener(new CListBackListener(this, activity));
			activity.btn_menu.setVisibility(View.GONE);
		}
		activity.adapter = new CListRowAdapter(activity);
		activity.listView.setAdapter(activity.adapter);
		activity.listView.setOnItemClickListener(new CListItemClickListener(activity));
	}
}

/*
 * Builds the ZID management screen's root view and starts its first load. In inner mode only a
 * list touch listener that hides the group menu bar is added; otherwise the activity's title bar
 * is set up with back, menu and menu-hiding touch listeners. In both modes the activity handles
 * list clicks and RowHighlightListener handles selections, then the first page is prepared before
 * the load task's thread starts.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.ZIDManage;

public final class ZidManageLayout extends RelativeLayout {
	final ZIDManage manage;

	public ZidManageLayout(ZIDManage manage, Context context) {
		super(context);
		this.manage = manage;
		inflate(context, R.layout.zid_manage, this);
		// A missing InnerMode extra means false.
		boolean bool = manage.getIntent().getBooleanExtra("InnerMode",
				false);
		ZIDManage.setInnerMode(manage, bool);
		manage.listView = (ListView) (findViewById(R.id.listview));
		manage.emptyView = (TextView) (findViewById(R.id.emptyview));
		if (ZIDManage.isInnerMode(manage)) {
			manage.listView
					.setOnTouchListener(new ZidListTouchListener(this, manage));
		} else {
			manage.initView();
			manage.leftLayout.setVisibility(View.VISIBLE);
			manage.titlebar.setVisibility(View.VISIBLE);
			(manage.btn_left).setImageDrawable(this.getResources().getDrawable(
					R.drawable.title_back));
			(manage.btn_left).setOnClickListener(new BackClickListener(this,
					manage));
			(manage.btn_menu).setOnClickListener(new MenuOpenClickListener(
					this, manage));
			(manage.titlebar).setOnTouchListener(new ZidManageTitleTouchListener(this,
					manage));
			(manage.listView).setOnTouchListener(new ZidManageListTouchListener(this,
					manage));
		}
		(manage.listView).setOnItemClickListener(manage);
		(manage.listView).setOnItemSelectedListener(new RowHighlightListener(
				this, manage));
		ZIDManage.prepareFirstPage(manage);
		new Thread(ZIDManage.getLoadTask(manage)).start();
	}
}

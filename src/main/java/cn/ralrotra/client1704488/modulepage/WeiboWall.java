/*
 * Inflates the weibo_wall layout into this LinearLayout and keeps its MyListView with id
 * weibo_list in the list field for the owning ModulePageLayout.
 */
package cn.ralrotra.client1704488.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client1704488.R;
import cn.ralrotra.client1704488.component.MyListView;

class WeiboWall extends LinearLayout {

	final ModulePageLayout outer;
	MyListView list;
	public WeiboWall(ModulePageLayout layout, Context context) {
		super(context);
		outer = layout;
		inflate(context, R.layout.weibo_wall, this);
		list = (MyListView)findViewById(R.id.weibo_list);
	}

}

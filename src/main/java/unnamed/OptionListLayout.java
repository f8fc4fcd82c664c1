/*
 * Builds the option list screen from the common layout. It shows the title bar with a back button
 * that finishes the activity, and hides both the menu bar and its button.
 * OptionListActivity.setupMenu then fills the list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.OptionListActivity;
import cn.ralrotra.client1704488.R;

public final class OptionListLayout extends RelativeLayout {
    final OptionListActivity host;

    public OptionListLayout(OptionListActivity activity, Context paramContext) {
        super(paramContext);
        host = activity;
        inflate(paramContext, R.layout.common, this);

        // Here the list is assigned before initView is called, which is the reverse of the account
        // settings screen.
        host.listView = ((ListView) findViewById(R.id.list));

        host.listView.setDividerHeight(1);
        host.initView();

        host.leftLayout.setVisibility(View.VISIBLE);
        host.titlebar.setVisibility(View.VISIBLE);
        host.menuBar.setVisibility(View.GONE);
        host.btn_menu.setVisibility(View.GONE);
        host.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.menu_back));
        host.btn_left.setOnClickListener(new OptionListBackListener(this, activity));

        OptionListActivity.setupMenu(host);
    }

}

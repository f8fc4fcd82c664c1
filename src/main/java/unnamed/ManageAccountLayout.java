/*
 * Builds the account settings screen. It inflates the common list layout and wires the shared
 * title bar of ManageAccountActivity: back finishes the activity, the menu button toggles the menu
 * bar, and touches on the title or body hide it. It then fills the list with four text rows. Row
 * taps go to ManageAccountItemClickListener, which picks the target screen from the row's
 * position.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.ManageAccountActivity;
import cn.ralrotra.client1704488.R;

public final class ManageAccountLayout extends RelativeLayout {

    final ManageAccountActivity activity;

    public ManageAccountLayout(ManageAccountActivity activity, Context paramContext) {
        super(paramContext);
        this.activity = activity;
        inflate(paramContext, R.layout.common, this);

        activity.initView();
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);
        // The list is stored on the activity after initView, and the activity and its listeners
        // reach it through this field.
        activity.listView = ((ListView) findViewById(R.id.list));

        activity.listView.setDividerHeight(1);
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.menu_back));
        activity.btn_left.setOnClickListener(new ManageAccountBackListener(this, activity));
        activity.btn_menu.setOnClickListener(new ManageAccountMenuListener(this, activity));
        activity.titlebar.setOnTouchListener(new ManageAccountTitleTouchListener(this, activity));
        setOnTouchListener(new ManageAccountBodyTouchListener(this, activity));
        // A null list is passed to the menu bar's adapter setup.
        activity.menuBar.setlistAdapter(activity, null);
        activity.titleText.setText(getResources().getString(R.string.account_settings_title));

        // The row order here fixes the positions 0 to 3 that ManageAccountItemClickListener
        // switches on: change username, change password, log out, then info.
        activity.listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1,
            new String[] {activity.getString(R.string.account_settings_change_username),
                    activity.getString(R.string.account_settings_change_password),
                    activity.getString(R.string.account_settings_logout),
                    activity.getString(R.string.account_settings_info) }));
       activity.listView.setOnItemClickListener(new ManageAccountItemClickListener(this, activity));

    }
}

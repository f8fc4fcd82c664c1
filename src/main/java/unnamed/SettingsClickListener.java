/*
 * Menu row action that opens LocalSettingsActivity from the menu adapter's host activity, using a
 * plain explicit intent with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.LocalSettingsActivity;

final class SettingsClickListener implements View.OnClickListener {
    private MenuAdapter adapter;

    SettingsClickListener(MenuAdapter adapter) {
        this.adapter = adapter;
    }

    public final void onClick(View paramView) {
        Intent localIntent = new Intent(adapter.host, LocalSettingsActivity.class);
        adapter.host.startActivity(localIntent);
    }
}

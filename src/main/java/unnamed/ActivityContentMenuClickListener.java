/*
 * Click handler for the menu button that toggles the activity's menu bar between shown and hidden.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;

final class ActivityContentMenuClickListener implements View.OnClickListener {
    private ActivityContentLayout layout;

    ActivityContentMenuClickListener(ActivityContentLayout layout, ActionActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.activity.menuBar.toggle();
    }
}

/*
 * Click handler that closes the host activity, which it reaches through the layout's activity
 * field.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;

final class ActivityContentFinishClickListener implements View.OnClickListener {
    private ActivityContentLayout layout;

    ActivityContentFinishClickListener(ActivityContentLayout layout, ActionActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Finishing the activity closes the whole screen, not only this layout.
        this.layout.activity.finish();
    }

}

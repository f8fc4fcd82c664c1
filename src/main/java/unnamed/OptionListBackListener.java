/*
 * Back button of the option list screen: a click finishes the OptionListActivity held by the
 * layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.OptionListActivity;

final class OptionListBackListener implements View.OnClickListener {
    private OptionListLayout layout;

    OptionListBackListener(OptionListLayout layout, OptionListActivity activity) {
        this.layout = layout;
    }

    public final void onClick(View paramView) {
        layout.host.finish();
    }

}

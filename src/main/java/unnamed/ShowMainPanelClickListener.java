/*
 * Click handler that returns from the detail view to the main list. It clears the selected item,
 * shows the main list and its toolbar, and hides the detail view and its toolbar.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;

public final class ShowMainPanelClickListener implements View.OnClickListener {
    private ActionActivity activity;

    public ShowMainPanelClickListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.selectedItem = null;
        this.activity.mainListLayout.setVisibility(View.VISIBLE);
        this.activity.mainToolbarLayout.setVisibility(View.VISIBLE);
        // GONE removes the detail views from layout, so the main list takes their space.
        this.activity.detailLayout.setVisibility(View.GONE);
        this.activity.detailToolbarLayout.setVisibility(View.GONE);
    }
}

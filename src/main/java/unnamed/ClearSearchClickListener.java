/*
 * Click handler that leaves search results: it drops the stored keyword, shows the search bar and
 * hides the results panel.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;

public final class ClearSearchClickListener implements View.OnClickListener {
    private ActionActivity activity;

    public ClearSearchClickListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.searchKeyword = null;
        this.activity.searchBarLayout.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE also frees the results panel's space.
        this.activity.searchResultLayout.setVisibility(View.GONE);
    }
}

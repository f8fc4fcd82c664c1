/*
 * Scroll listener for a grid list that fetches the next page when the last item comes into view.
 * It increments the activity's page number, shows a spinner dialog, sets the loading flag and
 * starts the activity's load task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import cn.ralrotra.client1704488.CListGridActivity;

final class GridScrollLoader implements AbsListView.OnScrollListener {
    /**
     * First visible position at the last trigger. Starting at -1 lets the first end-of-list event
     * fire, and repeated callbacks at the same position do not fire again.
     */
    private int lastFirstVisibleItem;
    private GridActivityLayout layout;

    GridScrollLoader(GridActivityLayout gridactivitylayout, CListGridActivity clistactivity) {
        layout = gridactivitylayout;
        lastFirstVisibleItem = -1;
    }

    @Override
    public final void onScroll(AbsListView abslistview, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load the next page once the end of the list has been scrolled into view
        if (visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem;
            // Stops at maxPages, and the loading flag blocks a second request while one is
            // running.
            if (layout.activity.pageNumber < layout.activity.maxPages && !layout.activity.loading) {
                // False means the coming results are appended to the current items, not swapped in
                // for them.
                CListGridActivity.setClearItems(layout.activity, false);
                layout.activity.pageNumber++;
                layout.activity.progressDialog = new ProgressDialog(layout.activity);
                layout.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                layout.activity.progressDialog.setMessage(layout.activity.getString(0x7f0700b3));
                layout.activity.progressDialog.setCancelable(true);
                layout.activity.progressDialog.setCanceledOnTouchOutside(true);
                layout.activity.progressDialog.show();
                // The flag is set before the thread starts, so scroll events that arrive before
                // the load begins are already blocked.
                layout.activity.loading = true;
                (new Thread(CListGridActivity.getLoadTask(layout.activity))).start();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView abslistview, int scrollState) {
    }
}

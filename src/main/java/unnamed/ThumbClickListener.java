/*
 * Reloads the grid screen for a tapped thumbnail. It resets to page 1, sets the current action's
 * url to the thumbnail's id and marks the item lists for clearing. It then shows a new spinner
 * dialog and starts the load task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;

final class ThumbClickListener implements View.OnClickListener
{

    ThumbClickListener(ThumbAdapter thumbadapter, ImageItem imageitem)
    {
        adapter = thumbadapter;
        item = imageitem;
    }

    public final void onClick(View view)
    {
        CListGridActivity.prepareItemClick(adapter.activity);
        adapter.activity.pageNumber = 1;
        adapter.activity.actionItem.url = item.id;
        // ListUpdateTask reads this flag and empties both item lists before it adds the new page.
        CListGridActivity.setClearItems(adapter.activity, true);
        // A fresh dialog is built on the tapped view's context and replaces the one the layout
        // created.
        adapter.activity.progressDialog = new ProgressDialog(view.getContext());
        adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        adapter.activity.progressDialog.setMessage(adapter.activity.getString(2131165363));
        adapter.activity.progressDialog.setCancelable(true);
        adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
        adapter.activity.progressDialog.show();
        (new Thread(CListGridActivity.getLoadTask(adapter.activity))).start();
    }

    private ThumbAdapter adapter;
    private ImageItem item;
}

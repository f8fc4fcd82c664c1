/*
 * Applies a freshly loaded page to the grid screen, reading everything from the activity held by
 * the given LoadTask. It may clear both item lists, then updates the actions. Next it appends the
 * page's image items or, when there are none, its thumbnail items. It then either hands the
 * enlarged list to the current adapter (page 2 onward) or installs a new adapter (page 1). It
 * finishes by filling the menu and title, clearing the loading flag and dismissing the spinner;
 * since it touches views, it must run on the UI thread.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

import java.util.Iterator;

final class ListUpdateTask implements Runnable
{

    private LoadTask task;

    ListUpdateTask(LoadTask loadtask)
    {
        task = loadtask;
    }

    public final void run()
    {
        // ThumbClickListener sets this flag so a newly chosen thumbnail starts from empty lists.
        if(CListGridActivity.shouldClearItems(task.activity))
        {
            CListGridActivity.getGridItems(task.activity).clear();
            CListGridActivity.getThumbItems(task.activity).clear();
        }
        // If items are already present, the actions are refreshed in place; with no items,
        // setActions installs them.
        if(CListGridActivity.getGridItems(task.activity).size() > 0 || CListGridActivity.getThumbItems(task.activity).size() > 0)
        {
            CListGridActivity.refreshActions(task.activity, task.activity.pageData.actions);
        } else
        {
            task.activity.setActions(task.activity.pageData.actions);
        }
        // Image items take precedence: when the page has any, its thumbnail items are not added.
        if(task.activity.pageData.imageItems.size() > 0)
        {
            ActionImageItem actionImageItem;
            for(Iterator iterator = task.activity.pageData.imageItems.iterator(); iterator.hasNext(); CListGridActivity.getGridItems(task.activity).add(actionImageItem))
                actionImageItem = (ActionImageItem)iterator.next();

            GridImageAdapter gridimageadapter;
            // Page 2 onward reuses the adapter already on the grid; a wrong adapter type or a null
            // adapter throws, the exception is swallowed, and the grid is left as it was.
            if(task.activity.pageNumber > 1)
                try
                {
                    gridimageadapter = (GridImageAdapter)task.activity.gridView.getAdapter();
                    gridimageadapter.items = CListGridActivity.getGridItems(task.activity);
                    gridimageadapter.notifyDataSetChanged();
                }
                catch(Exception exception1)
                {
                }
            else
                task.activity.gridView.setAdapter(new GridImageAdapter(task.activity, task.activity));
        } else
        if(task.activity.pageData.items.size() > 0)
        {
            ImageItem imageitem;
            for(Iterator iterator1 = task.activity.pageData.items.iterator(); iterator1.hasNext(); CListGridActivity.getThumbItems(task.activity).add(imageitem))
                imageitem = (ImageItem)iterator1.next();

            ThumbAdapter thumbadapter;
            if(task.activity.pageNumber > 1)
                try
                {
                    thumbadapter = (ThumbAdapter)task.activity.gridView.getAdapter();
                    thumbadapter.items = CListGridActivity.getThumbItems(task.activity);
                    thumbadapter.notifyDataSetChanged();
                }
                catch(Exception exception)
                {
                }
            else
                task.activity.gridView.setAdapter(new ThumbAdapter(task.activity, task.activity));
        }
        // Standalone mode writes to the activity's own menu and title; inner mode writes to the
        // shared ones in ContentActivityGroup.
        if(!task.activity.innerMode)
        {
            task.activity.menuBar.setlistAdapter(task.activity, task.activity.pageData.actions);
            task.activity.titleText.setText(Html.fromHtml(task.activity.pageData.title));
        } else
        {
            ContentActivityGroup.groupMenuBar.setlistAdapter(task.activity, task.activity.pageData.actions);
            ContentActivityGroup.titleText.setText(Html.fromHtml(task.activity.pageData.title));
        }
        // The loading flag is reset before the spinner closes.
        task.activity.loading = false;
        task.activity.progressDialog.dismiss();
    }
}

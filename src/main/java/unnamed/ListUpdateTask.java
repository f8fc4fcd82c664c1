package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

import java.util.Iterator;

/**
 * Applies freshly loaded pageData to the grid. It changes views, so it must run on the UI thread.
 */
final class ListUpdateTask implements Runnable
{

    private LoadTask holder;

    ListUpdateTask(LoadTask loadtask)
    {
        holder = loadtask;
    }

    public final void run()
    {
        // Clearing comes first, so a fresh load finds empty lists and takes the setActions branch
        // below.
        if(CListGridActivity.shouldClearItems(holder.activity))
        {
            CListGridActivity.getGridItems(holder.activity).clear();
            CListGridActivity.getThumbItems(holder.activity).clear();
        }
        // Items left over mean a page is being appended, so the actions are refreshed rather than
        // set anew.
        if(CListGridActivity.getGridItems(holder.activity).size() > 0 || CListGridActivity.getThumbItems(holder.activity).size() > 0)
        {
            CListGridActivity.refreshActions(holder.activity, holder.activity.pageData.actions);
        } else
        {
            holder.activity.setActions(holder.activity.pageData.actions);
        }
        // Grid items take precedence over thumb items, and only one of the two lists is filled per
        // update.
        if(holder.activity.pageData.imageItems.size() > 0)
        {
            ActionImageItem actionImageItem;
            for(Iterator iterator = holder.activity.pageData.imageItems.iterator(); iterator.hasNext(); CListGridActivity.getGridItems(holder.activity).add(actionImageItem))
                actionImageItem = (ActionImageItem)iterator.next();

            GridImageAdapter gridimageadapter;
            // Later pages update the current adapter in place, and a failed cast is ignored,
            // leaving the grid as it was. Page 1 gets a new adapter that reads the activity's
            // lists.
            if(holder.activity.pageNumber > 1)
                try
                {
                    gridimageadapter = (GridImageAdapter)holder.activity.gridView.getAdapter();
                    gridimageadapter.items = CListGridActivity.getGridItems(holder.activity);
                    gridimageadapter.notifyDataSetChanged();
                }
                catch(Exception exception1)
                {
                    ;
                }
            else
                holder.activity.gridView.setAdapter(new GridImageAdapter(holder.activity, holder.activity));
        } else
        if(holder.activity.pageData.items.size() > 0)
        {
            ImageItem imageitem;
            for(Iterator iterator1 = holder.activity.pageData.items.iterator(); iterator1.hasNext(); CListGridActivity.getThumbItems(holder.activity).add(imageitem))
                imageitem = (ImageItem)iterator1.next();

            ThumbAdapter thumbadapter;
            if(holder.activity.pageNumber > 1)
                try
                {
                    thumbadapter = (ThumbAdapter)holder.activity.gridView.getAdapter();
                    thumbadapter.items = CListGridActivity.getThumbItems(holder.activity);
                    thumbadapter.notifyDataSetChanged();
                }
                catch(Exception exception)
                {
                    ;
                }
            else
                holder.activity.gridView.setAdapter(new ThumbAdapter(holder.activity, holder.activity));
        }
        if(!holder.activity.innerMode)
        {
            holder.activity.menuBar.setlistAdapter(holder.activity, holder.activity.pageData.actions);
            holder.activity.titleText.setText(Html.fromHtml(holder.activity.pageData.title));
        } else
        {
            ContentActivityGroup.groupMenuBar.setlistAdapter(holder.activity, holder.activity.pageData.actions);
            ContentActivityGroup.titleText.setText(Html.fromHtml(holder.activity.pageData.title));
        }
        // The loading flag is cleared and the dialog closed last, after every view has been
        // updated.
        holder.activity.loading = false;
        holder.activity.progressDialog.dismiss();
    }
}

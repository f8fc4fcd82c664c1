/*
 * Refreshes the grid screen's menu and title from the activity's current page data. In standalone
 * mode it writes to the activity's own views; in inner mode it writes to the shared ones in
 * ContentActivityGroup.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

public final class UiRefreshTask implements Runnable
{

    public UiRefreshTask(CListGridActivity activity)
    {
        this.activity=activity;
    }

    public final void run()
    {
        // With no page data yet, nothing changes.
        if(null != activity.pageData)
        {
            if(!activity.innerMode)
            {
                activity.menuBar.setlistAdapter(activity, activity.pageData.actions);
                // The title is parsed as HTML, so its markup is rendered rather than shown as
                // text.
                activity.titleText.setText(Html.fromHtml(activity.pageData.title));
            } else
            {
                ContentActivityGroup.groupMenuBar.setlistAdapter(activity, activity.pageData.actions);
                ContentActivityGroup.titleText.setText(Html.fromHtml(activity.pageData.title));
            }
        }
    }

	private CListGridActivity activity;
   
}

package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

/**
 * A tapped list title becomes the activity's current action, and that action is then loaded.
 */
final class ImgTxtItemClickListener implements android.view.View.OnClickListener
{

    ImgTxtItemClickListener(ImgTxtListAdapter imgtxtlistadapter, ActionItem data)
    {
        adapter = imgtxtlistadapter;
        item = data;
    }

    public final void onClick(View view)
    {
        CListGridImgTxtActivity.prepareItemClick(adapter.activity);
        // Only a list reloads this screen; any other action opens its own screen.
        if (item.type != 1 || item.dynaId > 0)
        {
            ActionLauncher.startAction(adapter.activity, item);
            return;
        }
        // Assigned before loadAction, which is given only the activity and context.
        adapter.activity.actionItem = item;
        CListGridImgTxtActivity.loadAction(adapter.activity, adapter.context);
    }

    private ImgTxtListAdapter adapter;
    private ActionItem item;
}

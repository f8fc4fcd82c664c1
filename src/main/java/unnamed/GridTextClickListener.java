package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridActivity;

/**
 * A tapped list title becomes the activity's current action, and that action is then loaded.
 */
final class GridTextClickListener implements android.view.View.OnClickListener
{

    GridTextClickListener(GridTextAdapter gridtextadapter, ActionItem data)
    {
        adapter = gridtextadapter;
        item = data;
    }

    public final void onClick(View view)
    {
        CListGridActivity.prepareItemClick(adapter.activity);
        // Only a list reloads this screen; any other action opens its own screen.
        if (item.type != 1 || item.dynaId > 0)
        {
            ActionLauncher.startAction(adapter.activity, item);
            return;
        }
        // Assigned before loadAction, which is given only the activity and context.
        adapter.activity.actionItem = item;
        CListGridActivity.loadAction(adapter.activity, adapter.context);
    }

    private GridTextAdapter adapter;
    private ActionItem item;
}

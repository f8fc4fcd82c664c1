/*
 * Handles a tap on the load-more row. It hides the row's title views, shows its loading view,
 * raises the page counter and starts the load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ZIDManage;

final class LoadMoreClickListener implements View.OnClickListener
{
	private ZIDListAdapter owner;

	public LoadMoreClickListener(ZIDListAdapter paramZIDListAdapter)
	{
    this.owner = paramZIDListAdapter;
  }

  public final void onClick(View paramView)
  {
    paramView.findViewById(2131296410).setVisibility(View.GONE);
    paramView.findViewById(2131296423).setVisibility(View.GONE);
    paramView.findViewById(2131296425).setVisibility(View.VISIBLE);
    ((ZIDManage) owner.context).page++;
    // ZIDListLoader reads page into its PageIndex parameter, so the counter is raised before this
    // thread starts.
    new Thread(ZIDManage.getLoadTask((ZIDManage) owner.context)).start();
  }
}

/*
 * Finishes the detail activity reached through the layout when the view this listener is attached
 * to is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

final class WeiboDetailCloseClickListener implements View.OnClickListener
{
  private WeiboDetailLayout layout;

  WeiboDetailCloseClickListener(WeiboDetailLayout paramWeiboDetailLayout, WeiboDetailPageActivity paramWeiboDetailPageActivity)
  {
    this.layout = paramWeiboDetailLayout;
  }

  public final void onClick(View paramView)
  {
    this.layout.activity.finish();
  }
}

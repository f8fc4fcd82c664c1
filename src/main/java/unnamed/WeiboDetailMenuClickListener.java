/*
 * Toggles the menu bar of the layout's detail activity each time the view this listener is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;

final class WeiboDetailMenuClickListener implements View.OnClickListener
{
  private WeiboDetailLayout layout;

  WeiboDetailMenuClickListener(WeiboDetailLayout paramWeiboDetailLayout, WeiboDetailPageActivity paramWeiboDetailPageActivity)
  {
    this.layout = paramWeiboDetailLayout;
  }

  public final void onClick(View paramView)
  {
    this.layout.activity.menuBar.toggle();
  }
}

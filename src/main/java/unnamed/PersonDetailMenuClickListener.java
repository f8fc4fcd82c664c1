/*
 * Click handler for the title bar's menu button that toggles the page activity's menu bar, which
 * it reaches through the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

final class PersonDetailMenuClickListener
  implements View.OnClickListener
{
  private PersonDetailLayout layout;

  PersonDetailMenuClickListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity)
  {
    this.layout = paramPersonDetailLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.layout.activity.menuBar.toggle();
  }
}

/*
 * Click handler that finishes the activity of the person detail layout it was built with, so a tap
 * on the title bar's left button closes the page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

final class PersonDetailBackClickListener
  implements View.OnClickListener
{
  private PersonDetailLayout layout;

  PersonDetailBackClickListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity)
  {
    this.layout = paramPersonDetailLayout;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.layout.activity.finish();
  }
}

/*
 * Set on the person detail title bar in standalone mode, it hides the activity's menu bar on each
 * touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

final class PersonDetailMenuTouchListener
  implements View.OnTouchListener
{
  private PersonDetailLayout layout;

  PersonDetailMenuTouchListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity)
  {
    this.layout = paramPersonDetailLayout;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.layout.activity.menuBar.hide();
    // Returning false leaves the event unconsumed, so the title bar still handles it.
    return false;
  }
}

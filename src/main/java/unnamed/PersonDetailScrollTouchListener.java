/*
 * Set on the scroll view in standalone mode, it hides the activity's menu bar on each touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.PersonDetailPageActivity;

final class PersonDetailScrollTouchListener
  implements View.OnTouchListener
{
  private PersonDetailLayout layout;

  PersonDetailScrollTouchListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity)
  {
    this.layout = paramPersonDetailLayout;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.layout.activity.menuBar.hide();
    // Returning false lets the scroll view still scroll with the event.
    return false;
  }
}

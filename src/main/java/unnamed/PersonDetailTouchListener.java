/*
 * Set on the scroll view in inner mode, it hides ContentActivityGroup's static groupMenuBar, not
 * an activity's own bar, on each touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.PersonDetailPageActivity;

final class PersonDetailTouchListener
  implements View.OnTouchListener
{
  PersonDetailTouchListener(PersonDetailLayout paramPersonDetailLayout, PersonDetailPageActivity paramPersonDetailPageActivity)
  {
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    ContentActivityGroup.groupMenuBar.hide();
    // The touch is not consumed, so scrolling keeps working.
    return false;
  }
}

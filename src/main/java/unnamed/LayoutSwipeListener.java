/*
 * Gesture callbacks for a LayoutRelative that act only while both its gestureEnabled and
 * swipeEnabled flags are true. onDown marks the layout as touching. onScroll runs the layout's
 * swipe callback while that mark is false, and claims the scroll when the move went right with
 * little vertical drift.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client1704488.component.LayoutRelative;

public final class LayoutSwipeListener extends GestureDetector.SimpleOnGestureListener
{
  private LayoutRelative layout;

  public LayoutSwipeListener(LayoutRelative paramLayoutRelative)
  {
    this.layout = paramLayoutRelative;
  }

  public final boolean onDown(MotionEvent paramMotionEvent)
  {
    // onScroll runs the swipe callback only while this touching flag is false.
    if ((this.layout.gestureEnabled) && (this.layout.swipeEnabled))
      LayoutRelative.setTouching(layout, true);
    return super.onDown(paramMotionEvent);
  }

  public final boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
  {
    boolean result;
    // If either event is null the scroll is not claimed.
    if ((paramMotionEvent1 != null) && (paramMotionEvent2 != null))
    {
      if ((this.layout.gestureEnabled) && (this.layout.swipeEnabled))
      {
        if ((!LayoutRelative.isTouching(layout)) && (LayoutRelative.getSwipeCallback(layout) != null))
          LayoutRelative.getSwipeCallback(layout).run();
        // Only a mostly horizontal move to the right is handled
        result = (paramMotionEvent1.getX() - paramMotionEvent2.getX() < 0.0F) && (Math.abs(paramMotionEvent1.getY() - paramMotionEvent2.getY()) < 6.0F);
      }
      else
        result = false;
    }
    else
      result = false;
    // Example: a start x of 100 and an end x of 140 with a y change of 4 gives true, while a y
    // change of 6 or more, or any leftward move, gives false.
    return result;
  }
}

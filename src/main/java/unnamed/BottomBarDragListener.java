/*
 * Lets the user drag the bottom bar up and down while the top bar follows at the same height.
 * Touch-down records the raw Y on the activity and sets its dragging flag, and touch-up clears the
 * flag. Each move while dragging applies the Y change since the last event, keeps it between 0 and
 * the activity's max bottom, and lays out both bars. The last Y and the flag are stored on the
 * activity, where the top bar's drag listener uses them too.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class BottomBarDragListener implements View.OnTouchListener {
  private ContentShowLayout owner;

  BottomBarDragListener(ContentShowLayout layout, ContentShowActivity activity) {
    this.owner = layout;
  }
  
  public final boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {
    case MotionEvent.ACTION_DOWN:
    	
        // Raw screen Y is used because a Y relative to the bar would shift as the bar itself is
        // moved.
        ContentShowActivity.setLastY(this.owner.activity, (int)event.getRawY());
        
        ContentShowActivity.setDragging(this.owner.activity, true);
    	break;
    case MotionEvent.ACTION_UP:
    	
        ContentShowActivity.setDragging(this.owner.activity, false);
    	break;
    case MotionEvent.ACTION_MOVE:
        if (ContentShowActivity.isDragging(this.owner.activity)) {
          // Each move shifts by the distance since the previous event; for example, a last Y of
          // 500 and a raw Y of 520 give a deltaY of 20, which moves the bar 20 pixels down.
          int deltaY = (int)event.getRawY() - ContentShowActivity.getLastY(this.owner.activity);
          
          int left = view.getLeft();
          int otherLeft = ContentShowActivity.getTopBar(this.owner.activity).getLeft();
          int top = view.getTop() + deltaY;
          int right = view.getRight();
          int otherRight = ContentShowActivity.getTopBar(this.owner.activity).getRight();
          int bottom = deltaY + view.getBottom();
          // Both clamps keep the bar's height: for a 60-pixel bar at top -15, top becomes 0 and
          // bottom 60.
          if (top < 0)
          {
            top = 0;
            bottom = top + view.getHeight();
          }
          // With a max bottom of 780 and a bottom of 800, bottom becomes 780 and top becomes 720.
          if (bottom > ContentShowActivity.getMaxBottom(this.owner.activity))
          {
            bottom = ContentShowActivity.getMaxBottom(this.owner.activity);
            top = bottom - view.getHeight();
          }
          view.layout(left, top, right, bottom);
          // The top bar gets the same top and bottom but keeps its own left and right, so the two
          // bars stay level.
          ContentShowActivity.getTopBar(this.owner.activity).layout(otherLeft, top, otherRight, bottom);
          
          // This resets the reference, so the next move applies only the new change.
          ContentShowActivity.setLastY(this.owner.activity, (int)event.getRawY());
        }
    	break;
    }
    // Returning false leaves the event to the bar's own handling, so its click listener still
    // fires.
    return false;
  }
}

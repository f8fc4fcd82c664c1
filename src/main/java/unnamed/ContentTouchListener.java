/*
 * On every touch of the content view it hides the menu bar and the toggle layout and shows the top
 * and bottom bars. It also tracks the horizontal touch position to decide whether the main view
 * may take the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentTouchListener implements View.OnTouchListener {

	   private ContentShowLayout layout;

	   ContentTouchListener(ContentShowLayout paramContentShowLayout,ContentShowActivity activity) {
		   this.layout=paramContentShowLayout;
	   }

	   public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
	   {
		layout.  activity.menuBar.hide();
	   ContentShowActivity.getToggleLayout(layout.activity).setVisibility(View.GONE);
	    ContentShowActivity.getTopBar(layout.activity).setVisibility(View.VISIBLE);
		  ContentShowActivity.getBottomBar(layout.activity).setVisibility(View.VISIBLE);
	     // Actions other than down, up and move only get the chrome reset.
	     switch (paramMotionEvent.getAction())
	     {
	     case MotionEvent.ACTION_DOWN:
	       // touchStartX is stored on the layout and compared with later move positions, so a move
	       // without a prior down uses whatever start value the layout still holds.
	       layout.touchStartX = paramMotionEvent.getX();
	       if (!paramView.hasFocus())
	         paramView.requestFocus();
	       break;
	     case MotionEvent.ACTION_UP:
	       if (!paramView.hasFocus())
	         paramView.requestFocus();
	       break;
	     case MotionEvent.ACTION_MOVE:
	      // Example: down at x=40 and a move to x=90 give 40 - 90 = -50, a drag to the right; with
	      // scrollX at 0 the main view becomes touchable.
	      layout. touchLastX = paramMotionEvent.getX();
	       // Let the main view handle the swipe only when dragging right from the left edge
	       if ((paramView.getScrollX() == 0) && (layout.touchStartX - layout.touchLastX < 0.0F))
	         layout.activity.mainview.setTouchable(true);
	       else
	    	   layout.activity. mainview.setTouchable(false);
	       break;
	     default:
	       break;
	     }
	     // Returning false keeps the event flowing to the view's own handling.
	     return false;
	   }
	 }

/*
 * Hides the group menu bar, held statically by BaseActivityGroup, on any touch, and returns false
 * so the view still handles it. Neither constructor keeps anything, so every instance behaves the
 * same.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.BaseActivityGroup;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class GroupTouchListener implements View.OnTouchListener {
	   GroupTouchListener(ContentGroupView groupView, ContentActivityGroup group) {
		  
	   }

    GroupTouchListener(ActivityContentLayout layout, ActionActivity activity) {

    }

	   public final boolean onTouch(View v, MotionEvent paramMotionEvent)
	   {
	     BaseActivityGroup.groupMenuBar.hide();
	     return false;
	   }
}

/*
 * Lets the user drag the touched button up and down within the web activity, and moves the
 * activity's toolbar button to the same height. The last Y position and a dragging flag live on
 * the WebActivity through its static accessors. Each move shifts both views by the change in raw Y
 * since the previous event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.WebActivity;

final class CloseButtonDragListener implements View.OnTouchListener{
	private WebActivityView owner;
    
    CloseButtonDragListener(WebActivityView view,WebActivity activity){
    	this.owner=view;
    }
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            // Raw screen Y is used because the view itself moves, which would shift
	            // view-relative coordinates.
	            WebActivity.setLastY(this.owner.webActivity,(int)event.getRawY());
	            WebActivity.setDragging(this.owner.webActivity,true);
	            break;
	        case MotionEvent.ACTION_MOVE:
	            if (WebActivity.isDragging(this.owner.webActivity)) {
	                int dy = (int)event.getRawY() - WebActivity.getLastY(this.owner.webActivity);
	                
	                int left =view.getLeft();
	                int otherLeft = WebActivity.getToolbarButton(this.owner.webActivity).getLeft();
	                
	                int top =view.getTop()+dy;
	                int bottom =view.getBottom()+dy;
	                int right = view.getRight();
	                int otherRight = WebActivity.getToolbarButton(this.owner.webActivity).getRight();
	                
	                // Clamp to the top edge and to getMaxBottom, keeping the height. For example,
	                // top -5 with height 40 becomes 0 to 40.
	                if(top < 0){
	                    top = 0;
	                    bottom = top + view.getHeight();
	                }
	                if(bottom > WebActivity.getMaxBottom(this.owner.webActivity)){
	                    bottom = WebActivity.getMaxBottom(this.owner.webActivity);
	                    top = bottom - view.getHeight();
	                }
	                view.layout(left,top , right,bottom);
	                WebActivity.getToolbarButton(this.owner.webActivity).layout(otherLeft, top, otherRight, bottom);
	                
	                WebActivity.setLastY(this.owner.webActivity,(int)event.getRawY());
	            }
	            break;
	        case MotionEvent.ACTION_UP:
	        	WebActivity.setDragging(this.owner.webActivity,false);
	            break;
	        default:
	            break;
	    }
		// Returning false leaves the event unconsumed, so the button's own click handling still
		// runs.
		return false;
	}

}

/*
 * On every touch of the web view, hides the menu bar that the current mode uses and replaces the
 * toolbar with the toolbar and close buttons. On moves, it also decides whether the outer layouts
 * may take the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.WebActivity;

final class WebActivityTouchListener implements View.OnTouchListener{
	private WebActivityView owner;
    
    WebActivityTouchListener(WebActivityView view,WebActivity activity){
    	this.owner=view;
    }
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (this.owner.webActivity.innerMode) {
			ContentActivityGroup.groupMenuBar.hide();
		}
		else {
			this.owner.webActivity.menuBar.hide();
		}
		WebActivity.getToolBar(this.owner.webActivity).setVisibility(View.GONE);
		WebActivity.getToolbarButton(this.owner.webActivity).setVisibility(View.VISIBLE);
		WebActivity.getCloseButton(this.owner.webActivity).setVisibility(View.VISIBLE);
		switch (event.getAction()) {      
        case MotionEvent.ACTION_DOWN:  
        	this.owner.startX = event.getX();  
            break;  
        case MotionEvent.ACTION_UP:  
        	if (!view.hasFocus()) {
				view.requestFocus();
			}
        	if (!view.hasFocus()) {
				view.requestFocus();
			}
           	break;  
        case MotionEvent.ACTION_MOVE:  
        	this.owner.lastX = event.getX();   
            // Outer layouts get the touch only when the page is scrolled fully left and the finger
            // is right of where it went down: startX 100 and lastX 140 give -40, so touchable. Any
            // leftward move, or a scrolled page, blocks them.
            if (view.getScrollX()==0 && this.owner.startX - this.owner.lastX < 0) {
            	ContentActivityGroup.mainLayout.setTouchable(true);
            	this.owner.webActivity.mainview.setTouchable(true);
            }
            else{
        		ContentActivityGroup.mainLayout.setTouchable(false);
        		this.owner.webActivity.mainview.setTouchable(false);
        	}    
            break;   
        default:  
            break;  
        }  
		return false;
	}	
	
}

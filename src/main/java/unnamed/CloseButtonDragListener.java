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
	            WebActivity.setLastY(this.owner.webActivity,(int)event.getRawY());
	            WebActivity.setDragging(this.owner.webActivity,true);
	            break;
	        case MotionEvent.ACTION_MOVE:
	            if (WebActivity.isDragging(this.owner.webActivity)) {
	                int dy = (int)event.getRawY() - WebActivity.getLastY(this.owner.webActivity);
	                
	                int left_l =view.getLeft();
	                int right_l = WebActivity.getToolbarButton(this.owner.webActivity).getLeft();
	                
	                int top_l =view.getTop()+dy;
	                int bottom_l =view.getBottom()+dy;
	                int ro = view.getRight();
	                int ro_m = WebActivity.getToolbarButton(this.owner.webActivity).getRight();
	                
	                if(top_l < 0){
	                    top_l = 0;
	                    bottom_l = top_l + view.getHeight();
	                }
	                if(bottom_l > WebActivity.getMaxBottom(this.owner.webActivity)){
	                    bottom_l = WebActivity.getMaxBottom(this.owner.webActivity);
	                    top_l = bottom_l - view.getHeight();
	                }
	                view.layout(left_l,top_l , ro,bottom_l);
	                WebActivity.getToolbarButton(this.owner.webActivity).layout(right_l, top_l, ro_m, bottom_l);
	                
	                WebActivity.setLastY(this.owner.webActivity,(int)event.getRawY());
	            }
	            break;
	        case MotionEvent.ACTION_UP:
	        	WebActivity.setDragging(this.owner.webActivity,false);
	            break;
	        default:
	            break;
	    }
		return false;
	}

}

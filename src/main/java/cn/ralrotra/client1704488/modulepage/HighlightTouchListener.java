/*
 * Restores a pressed row's background from the owning WeiboWallAdapter's module style and the
 * outer page's color schema, so the row gets back the color it had before the press.
 */
package cn.ralrotra.client1704488.modulepage;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.R;

/**
 * Press feedback for rows: highlight on ACTION_DOWN, ignore ACTION_MOVE, restore on any
 * other action.
 */
class HighlightTouchListener implements View.OnTouchListener{

	final WeiboWallAdapter adapter;
	final int position;
	
	HighlightTouchListener(WeiboWallAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	public boolean onTouch(View v, MotionEvent event) { 
		if(event.getAction()==MotionEvent.ACTION_DOWN) { 
			v.setBackgroundColor(v.getResources().getColor(R.color.provider_setting_bg));
		} 
		else if(event.getAction()!=MotionEvent.ACTION_MOVE){ 
			// Clears to transparent first unless bgStyle is 0, then setBGColor paints the style's
			// own background.
			if(adapter.moduleStyle.bgStyle!=0)v.setBackgroundColor(v.getResources().getColor(R.color.transparent));
			adapter.outer.setBGColor(v, adapter.moduleStyle.bgStyle);
			// For styles 8 and 9 the color alternates by position; for example, position 3 under
			// style 8 gets oddRowColor0.
			if(adapter.moduleStyle.bgStyle>7) {
    			if(adapter.moduleStyle.bgStyle == 8) {
    				if(position %2 ==0) v.setBackgroundColor(adapter.outer.colorSchema.evenRowColor0);
    				else v.setBackgroundColor(adapter.outer.colorSchema.oddRowColor0);
            	}
            	else if(adapter.moduleStyle.bgStyle==9) {
    				if(position %2 ==0) v.setBackgroundColor(adapter.outer.colorSchema.evenRowColor1);
    				else v.setBackgroundColor(adapter.outer.colorSchema.oddRowColor1);
            	}    			
			} 	
		} 
		// Returning false leaves the event unconsumed, so the view's normal click handling still
		// runs.
		return false; 
	} 	
}

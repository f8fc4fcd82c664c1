/*
 * Gives an ImgTxtButton press feedback by recolouring its TextView tagged "mText". Down sets the
 * highlight colour resource and up restores the normal one, the same pair the focus listeners use.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1704488.component.ImgTxtButton;

public final class ImgTxtButtonTouchColorListener
implements View.OnTouchListener
{
	public ImgTxtButtonTouchColorListener(ImgTxtButton paramImgTxtButton)
	{
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
    	// A cancelled gesture is neither down nor up, so the highlight stays until a later up or
    	// focus change resets it.
    	if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    	{
    		TextView localTextView1 = (TextView)paramView.findViewWithTag("mText");
    		Resources localResources1 = paramView.getResources();
    		localTextView1.setTextColor(localResources1.getColor(2131230784));
       	}
    	else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
    	{
    		TextView localTextView2 = (TextView)paramView.findViewWithTag("mText");
    		Resources localResources2 = paramView.getResources();
    		localTextView2.setTextColor(localResources2.getColor(2131230783));
	}
    	// False keeps the event unconsumed, so the button's click listener still fires.
    	return false;
    }
}

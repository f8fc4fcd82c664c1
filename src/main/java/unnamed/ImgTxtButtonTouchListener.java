/*
 * Recolours the "mText" TextView of an ImgTxtButton during a touch: down applies the highlight
 * colour resource and up restores the normal one.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1704488.component.ImgTxtButton;

public final class ImgTxtButtonTouchListener
implements View.OnTouchListener
{
	public ImgTxtButtonTouchListener(ImgTxtButton paramImgTxtButton)
	{
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
    	// Actions other than down and up leave the colour unchanged.
    	if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
    	{
    		// The tagged TextView must exist under the touched view, since a null lookup result
    		// would make setTextColor throw.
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
    	// Not consuming the event lets the view's click handling run after this colour change.
    	return false;
    }
}

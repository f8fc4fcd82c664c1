/*
 * Sets the colour of the TextView tagged "mText" inside the view whose focus changed, using one
 * colour resource on gain and another on loss.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1704488.component.ImgTxtButton;

public final class ImgTxtButtonFocusListener
implements View.OnFocusChangeListener
{
	public ImgTxtButtonFocusListener(ImgTxtButton paramImgTxtButton)
	{
    }

    public final void onFocusChange(View paramView, boolean paramBoolean)
    {
    	if (paramBoolean)
    	{
    		// findViewWithTag also checks the view itself, so the tag may sit on the view passed
    		// in rather than on a child.
    		TextView localTextView1 = (TextView)paramView.findViewWithTag("mText");
    		Resources localResources1 = paramView.getResources();
    		localTextView1.setTextColor(localResources1.getColor(2131230784));
    	}
    	else
    	{
    		TextView localTextView2 = (TextView)paramView.findViewWithTag("mText");
    		Resources localResources2 = paramView.getResources();
    		localTextView2.setTextColor(localResources2.getColor(2131230783));
    	}
    }
}

/*
 * Recolours the text of an ImgTxtButton when its focus changes. It finds the child TextView tagged
 * "mText" and sets one colour resource on focus and another on loss. The view must hold such a
 * tagged TextView, because findViewWithTag returns null otherwise and setTextColor would then
 * throw.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client1704488.component.ImgTxtButton;

public final class ImgTxtButtonFocusChangeListener
implements View.OnFocusChangeListener
{
	public ImgTxtButtonFocusChangeListener(ImgTxtButton paramImgTxtButton)
	{
    }

    public final void onFocusChange(View paramView, boolean paramBoolean)
    {
    	if (paramBoolean)
    	{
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

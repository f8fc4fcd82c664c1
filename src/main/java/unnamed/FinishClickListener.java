/*
 * Handles a click on the image-and-text screen's back button by finishing the activity that the
 * layout holds.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

final class FinishClickListener implements android.view.View.OnClickListener
{
    private ImgTxtLayout layout;
   

    FinishClickListener(ImgTxtLayout imgtxtlayout, CListGridImgTxtActivity activity)
    {
    	layout = imgtxtlayout;
    }

    public final void onClick(View view)
    {
    	layout.activity.finish();
    }
}

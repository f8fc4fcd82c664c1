/*
 * Hides the image-and-text activity's menu bar when its title bar is touched, and returns false so
 * the touch carries on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

final class TitleTouchListener implements android.view.View.OnTouchListener
{
	private ImgTxtLayout layout;

    TitleTouchListener(ImgTxtLayout imgtxtlayout, CListGridImgTxtActivity activity)
    {
        layout = imgtxtlayout;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        layout.activity.menuBar.hide();
        return false;
    }
}

/*
 * Hides the image-and-text activity's menu bar on any touch of its grid and returns false so the
 * grid keeps handling the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

final class GridTouchListener implements android.view.View.OnTouchListener
{
	private ImgTxtLayout layout;

    GridTouchListener(ImgTxtLayout imgtxtlayout, CListGridImgTxtActivity activity)
    {
        layout = imgtxtlayout;
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
    	layout.activity.menuBar.hide();
        return false;
    }
}

/*
 * Set on the grid in inner mode; any touch hides the group menu bar held statically by
 * ContentActivityGroup, and the touch is left unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class HideTouchListener implements android.view.View.OnTouchListener
{

    HideTouchListener(ImgTxtLayout imgtxtlayout, CListGridImgTxtActivity act)
    {
    }

    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        ContentActivityGroup.groupMenuBar.hide();
        return false;
    }
}

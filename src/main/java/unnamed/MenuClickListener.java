/*
 * Menu-button handler for the standalone image-and-text screen: each click toggles the activity's
 * menu bar, which it reaches through the layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

final class MenuClickListener implements android.view.View.OnClickListener
{
	private ImgTxtLayout layout;

    MenuClickListener(ImgTxtLayout imgtxtlayout, CListGridImgTxtActivity activity)
    {
        layout = imgtxtlayout;

    }

    public final void onClick(View view)
    {
    	layout.activity.menuBar.toggle();
    }
}

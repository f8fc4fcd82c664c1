/*
 * Toggles the group menu bar, held statically by BaseActivityGroup, on each click; neither
 * constructor argument is kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.BaseActivityGroup;
import cn.ralrotra.client1704488.ContentActivityGroup;

final class GroupMenuClickListener implements View.OnClickListener
{
	 GroupMenuClickListener(ContentGroupView groupView, ContentActivityGroup group) {
		 
	 }
  

   public final void onClick(View v)
   {
     BaseActivityGroup.groupMenuBar.toggle();
   }
}

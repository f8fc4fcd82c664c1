/*
 * Finishes the group activity behind the given group view when its back button is clicked, leaving
 * that tabbed screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;

final class GroupBackClickListener implements View.OnClickListener
{
   private ContentGroupView groupView;

   
   GroupBackClickListener(ContentGroupView groupView, ContentActivityGroup group)
   {
   this.groupView=groupView;
   }
   
   
   public final void onClick(View v)
   {
     groupView.group.finish();
   }
}

/*
 * Opens the comments of the content activity reached through its layout whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentCommentListener implements View.OnClickListener {
	   private ContentShowLayout layout;

	   ContentCommentListener(ContentShowLayout paramContentShowLayout,ContentShowActivity activity) {
		   layout=paramContentShowLayout;
	   }

	   public final void onClick(View paramView)
	   {
	  layout.activity.showComments();
	   }
}

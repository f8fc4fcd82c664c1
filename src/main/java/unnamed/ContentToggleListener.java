/*
 * Hides both drag bars and shows the toggle layout when the bottom bar is clicked; in embedded
 * mode WebViewTouchListener reverses this on the next WebView touch.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.ContentShowActivity;

final class ContentToggleListener implements View.OnClickListener {
   private ContentShowLayout owner;
   
	ContentToggleListener(ContentShowLayout layout, ContentShowActivity activity) {
		this.owner= layout;
	}
  
  public final void onClick(View view) {
	ContentShowActivity.getTopBar(this.owner.activity).setVisibility(View.GONE);
	ContentShowActivity.getBottomBar(this.owner.activity).setVisibility(View.GONE);
	ContentShowActivity.getToggleLayout(this.owner.activity).setVisibility(View.VISIBLE);
  }
}

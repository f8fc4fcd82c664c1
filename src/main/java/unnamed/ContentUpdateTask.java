/*
 * Fills the title text and menu-bar entries once content is loaded, using the activity's own bar
 * when standalone and the static ones of ContentActivityGroup when embedded. It does nothing while
 * contentInfo is null.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.ContentShowActivity;

public final class ContentUpdateTask implements Runnable {
	  private ContentShowActivity activity;
	  
	  public ContentUpdateTask(ContentShowActivity activity) {
		    this.activity = activity;
     }
	  
	  public final void run()
	  {
	    if (this.activity.contentInfo != null)
	    {
	      if (!this.activity.innerMode)
	      {
	    	  this.activity.menuBar.setlistAdapter(this.activity, this.activity.menuList);
	    	  this.activity.titleText.setText(this.activity.contentInfo.title);
	      }
	      else
	      {
	    	  ContentActivityGroup.groupMenuBar.setlistAdapter(this.activity, this.activity.menuList);
	        // Only the embedded branch parses the title as HTML; the standalone branch shows it as
	        // plain text.
	        ContentActivityGroup.titleText.setText(Html.fromHtml(this.activity.contentInfo.title));
	      }
	    }
	 }
}

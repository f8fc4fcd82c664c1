/*
 * Finishes a successful person detail load on the handler's thread. It fills the menu bar and
 * title from the loaded page, then clears the loading flag and dismisses the progress dialog that
 * PersonDetailLoader left open.
 */
package unnamed;

import android.text.Html;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.PersonDetailPageActivity;

final class PersonDetailUpdater implements Runnable
{
	private PersonDetailLoader owner;
	
	PersonDetailUpdater(PersonDetailLoader p){
		this.owner=p;
	}
	public void run()
    {
		// In inner mode, the screen's own menu bar and title are bypassed in favour of the static
		// ones on ContentActivityGroup. Html.fromHtml renders any markup in the title.
		if (!PersonDetailPageActivity.isInnerMode(owner.activity))
        {
			owner.activity.menuBar.setlistAdapter(this.owner.activity, PersonDetailPageActivity.getPage(this.owner.activity).menuItems);
			owner.activity.titleText.setText(Html.fromHtml((PersonDetailPageActivity.getPage(this.owner.activity)).title));
        }
        else
        {
        	ContentActivityGroup.groupMenuBar.setlistAdapter(this.owner.activity, PersonDetailPageActivity.getPage(owner.activity).menuItems);
        	ContentActivityGroup.titleText.setText(Html.fromHtml((PersonDetailPageActivity.getPage(this.owner.activity)).title));
        }
        PersonDetailPageActivity.setLoading(this.owner.activity,false);
        (PersonDetailPageActivity.getProgressDialog(this.owner.activity)).dismiss();
    }
}

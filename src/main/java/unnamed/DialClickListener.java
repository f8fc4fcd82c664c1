/*
 * Opens the phone dialer with the map card's number filled in when the phone row is tapped.
 * ACTION_DIAL does not place the call itself.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client1704488.MapCardActivity;

final class DialClickListener
  implements View.OnClickListener
{

private MapCardLoader owner;

  DialClickListener(MapCardLoader paramMapCardLoader)
  {
	  owner=paramMapCardLoader;
  }

  public final void onClick(View paramView)
  {
    // The number is read at tap time; for example, tel "12345" gives "tel:12345".
    Uri localUri = Uri.parse("tel:" + MapCardActivity.GetMapCard(owner.activity).tel);
    Intent localIntent = new Intent("android.intent.action.DIAL", localUri);
    owner.activity.startActivity(localIntent);
  }
}

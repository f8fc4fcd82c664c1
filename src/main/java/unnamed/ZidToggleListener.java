package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.ralrotra.client1704488.ZIDManage;

/**
 * Adds the item on the server or removes it, depending on the added flag; when the server takes it,
 * flips the flag and the button label.
 */
final class ZidToggleListener implements View.OnClickListener {
	private ZIDListAdapter adapter;
	private ZIDItem zidInfo;
	private Button button;

	ZidToggleListener(ZIDListAdapter zidListAdapter, ZIDItem zidItem, Button btn) {
		adapter = zidListAdapter;
		zidInfo = zidItem;
		this.button = btn;
	}

	@Override
	public final void onClick(View view) {
		if (!zidInfo.subscribed) {
			try {
				Context context = adapter.context;
				int zid = zidInfo.zid;
				String url = ServerConfig.getBaseUrl(context, "") + "/content/ZIDAdd."
						+ ServerConfig.pageExtension + "?ZID=" + zid
						+ "&BeforeZID=0&AfterZID=0" + ServerConfig.getCommonParams(context);
				// The server message is shown whatever its status; the flag and label change
				// only when the server took the change.
				HttpResult result = new HttpResult(HttpHelper
						.request(context, url, 0, false, true));
				Toast.makeText(adapter.context, result.status.message, Toast.LENGTH_LONG)
						.show();
				// Both branches set dataChanged, so the owning screen can tell that its list
				// changed.
				if (result.status.success) {
					button.setText(2131165311);
					(zidInfo).subscribed = true;
					(((ZIDManage) adapter.context)).dataChanged = true;
				}
			} catch (Exception exception) {
				// On failure the flag and label stay as they were, and only the exception message
				// is shown.
				Toast.makeText(adapter.context, exception.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		} else {
			try {
				Context context = adapter.context;
				int zid = zidInfo.zid;
				String url = ServerConfig.getBaseUrl(context, "") + "/content/ZIDDEL."
						+ ServerConfig.pageExtension + "?ZID=" + zid
						+ ServerConfig.getCommonParams(context);
				HttpResult hResult = new HttpResult(HttpHelper
						.request(context, url, 0, false, true));
				Toast.makeText(adapter.context, hResult.status.message, Toast.LENGTH_LONG)
						.show();
				if (hResult.status.success) {
					((ZIDManage) adapter.context).dataChanged = true;
					zidInfo.subscribed = false;
					button.setText(2131165312);
				}
			} catch (Exception exception) {
				Toast.makeText(adapter.context, exception.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}
}

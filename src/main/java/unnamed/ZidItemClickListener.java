/*
 * Opens a ZID entry: with several action items it starts ContentActivityGroup with the ZIDItem as
 * the zidinfo extra, with exactly one it launches that action directly, and with none the tap does
 * nothing. The adapter's context must be a ZIDManage.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.ZIDManage;

final class ZidItemClickListener implements View.OnClickListener {
	private ZIDListAdapter adapter;
	private ZIDItem zidInfo;

	ZidItemClickListener(ZIDListAdapter zidListAdapter, ZIDItem zidItem) {
		adapter = zidListAdapter;
		zidInfo = zidItem;
	}

	@Override
	public final void onClick(View view) {
		if (zidInfo.actionItems.size() > 1) {
			Intent intent = new Intent(view.getContext(),
					ContentActivityGroup.class);
			intent.putExtra("zidinfo", zidInfo);
			((ZIDManage) adapter.context).startActivity(intent);
		} else if (zidInfo.actionItems.size() == 1) {
			ActionLauncher.startAction((ZIDManage) adapter.context,
					((ActionItem) zidInfo.actionItems.get(0)));
		}
	}
}

package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ContentActivityGroup;
import cn.ralrotra.client1704488.ZIDManage;

final class ZidItemClickListener implements View.OnClickListener {
	private ZIDListAdapter zidHost;
	private ZIDItem zidInfo;

	ZidItemClickListener(ZIDListAdapter zidListAdapter, ZIDItem zidItem) {
		zidHost = zidListAdapter;
		zidInfo = zidItem;
	}

	@Override
	public final void onClick(View view) {
		// Several actions open the group screen with the whole item, a single action starts
		// directly, and an empty list does nothing.
		if (zidInfo.actionItems.size() > 1) {
			Intent intent = new Intent(view.getContext(),
					ContentActivityGroup.class);
			intent.putExtra("zidinfo", zidInfo);
			((ZIDManage) zidHost.context).startActivity(intent);
		} else if (zidInfo.actionItems.size() == 1) {
			ActionLauncher.startAction((ZIDManage) zidHost.context,
					((ActionItem) zidInfo.actionItems.get(0)));
		}
	}
}

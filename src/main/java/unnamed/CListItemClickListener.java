package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client1704488.CListActivity;

/**
 * A tapped row opens its default action; the last row ("more") loads the rows after the cursor.
 */
final class CListItemClickListener implements AdapterView.OnItemClickListener {
	private CListActivity activity;

	CListItemClickListener(CListActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (position < this.activity.rows.size()) {
			ActionItem action = this.activity.rows.get(position).defaultAction();
			if (action != null)
				ActionLauncher.startAction(this.activity, action);
		} else if (!this.activity.loading) {
			this.activity.progressDialog.show();
			new Thread(new CListLoadTask(this.activity)).start();
		}
	}
}

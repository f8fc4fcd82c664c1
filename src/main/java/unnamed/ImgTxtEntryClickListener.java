package unnamed;

import android.view.View;

import cn.ralrotra.client1704488.CListGridImgTxtActivity;

/**
 * A tapped picture cell opens its default action; a tapped text row shows the sub-list its id
 * names, in this screen.
 */
final class ImgTxtEntryClickListener implements View.OnClickListener {
	private CListGridImgTxtActivity activity;
	private Object entry;

	ImgTxtEntryClickListener(CListGridImgTxtActivity activity, Object entry) {
		this.activity = activity;
		this.entry = entry;
	}

	public final void onClick(View view) {
		CListGridImgTxtActivity.prepareItemClick(this.activity);
		if (this.entry instanceof ActionImageItem) {
			ActionItem action = ((ActionImageItem) this.entry).defaultAction();
			if (action != null)
				ActionLauncher.startAction(this.activity, action);
		} else {
			ActionItem next = this.activity.actionItem.copy();
			next.url = ((ImageItem) this.entry).id;
			this.activity.actionItem = next;
			CListGridImgTxtActivity.loadAction(this.activity, this.activity);
		}
	}
}

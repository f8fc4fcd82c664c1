package unnamed;

import android.view.View;

/** A tap on a row of a person's related list starts the row's action. */
final class RelatedItemClickListener implements View.OnClickListener {
	private PersonDetailRelatedListAdapter adapter;
	private SubItem item;

	RelatedItemClickListener(PersonDetailRelatedListAdapter adapter, SubItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		ActionLauncher.startActionFromContext(this.adapter.context, this.item.action);
	}
}

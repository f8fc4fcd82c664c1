package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * A pick in the action chooser starts that action; the last entry only closes the chooser.
 */
final class ChooserClickListener implements DialogInterface.OnClickListener {
	private final CharSequence[] titles;
	private final Activity activity;
	private final ArrayList<ActionItem> items;

	ChooserClickListener(CharSequence[] titles, Activity activity, ArrayList<ActionItem> items) {
		this.titles = titles;
		this.activity = activity;
		this.items = items;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which < this.titles.length - 1)
			ActionLauncher.startAction(this.activity, this.items.get(which));
	}
}

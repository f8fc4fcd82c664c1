package unnamed;

import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds rows of key/value maps to the views of a row layout, key by key.
 */
public final class SimpleListAdapter extends SimpleAdapter {
	public SimpleListAdapter(Context context, ArrayList<HashMap> rows, int layout, String[] from, int[] to) {
		super(context, (ArrayList) rows, layout, from, to);
	}
}

package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * One name/value pair sent along with a direct action. A field of a form (ActionActivity) is one
 * too: fieldInfo describes it, inputView edits it, options are its spinner's choices row by row.
 */
public final class ActionParam {
	public String name;
	public String value;
	public ActionFieldInfo fieldInfo;
	public View inputView;
	public ArrayList<CatalogItem> options = new ArrayList<CatalogItem>();

	public ActionParam(String name, String value) {
		this.name = name;
		this.value = value;
	}

	/** The value the input view holds now: the text typed, the chosen option's value, else value. */
	public String currentValue() {
		if (this.inputView instanceof EditText)
			return ((EditText) this.inputView).getText().toString();
		if (this.inputView instanceof Spinner) {
			int position = ((Spinner) this.inputView).getSelectedItemPosition();
			return position >= 0 && position < this.options.size() ? this.options.get(position).value : "";
		}
		return this.value;
	}
}

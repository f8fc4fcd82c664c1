package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One choice of a form's spinner: name is shown, value is sent.
 */
public final class CatalogItem {
	public String name;
	public String value;

	public CatalogItem(JSONObject json) {
		this.name = json.optString("name", "");
		this.value = json.optString("value", "");
	}

	/** Returns the choices of a JSON array; null gives an empty list. */
	public static ArrayList<CatalogItem> parseList(JSONArray array) {
		ArrayList<CatalogItem> list = new ArrayList<CatalogItem>();
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.optJSONObject(i);
				if (json != null)
					list.add(new CatalogItem(json));
			}
		}
		return list;
	}
}

package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The related list of a person's page and the action of its "more" button (null = none). */
public final class ListSection {
	public ArrayList<SubItem> items = new ArrayList<SubItem>();
	public ActionItem moreAction;

	ListSection(JSONObject json) {
		JSONArray array = json.optJSONArray("items");
		for (int i = 0; array != null && i < array.length(); i++)
			this.items.add(new SubItem(array.optJSONObject(i)));
		if (json.optJSONObject("moreAction") != null)
			this.moreAction = new ActionItem(json.optJSONObject("moreAction"));
	}
}

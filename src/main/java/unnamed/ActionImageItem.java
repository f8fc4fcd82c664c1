package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * An entry of a list page with a picture, a title and the actions it opens.
 */
public class ActionImageItem {
	public String title = "";
	public String summary = "";
	public String imageUrl = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	protected ActionImageItem() {
	}

	public ActionImageItem(JSONObject json) {
		this.title = json.optString("title", "");
		this.summary = json.optString("summary", "");
		this.imageUrl = json.optString("image", "");
		this.actions = ActionItem.parseList(json.optJSONArray("actions"));
	}

	/** The first action flagged default, else the first action; null when there is none. */
	public ActionItem defaultAction() {
		for (int i = 0; i < this.actions.size(); i++) {
			if (this.actions.get(i).isDefault)
				return this.actions.get(i);
		}
		return this.actions.size() > 0 ? this.actions.get(0) : null;
	}
}

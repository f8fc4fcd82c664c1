package unnamed;

import org.json.JSONObject;

/**
 * A row of a person's related list: avatar, name, text, its own image or else the entry it
 * quotes (source, null = none), its time, and the action a tap on the row starts.
 */
public final class SubItem {
	public String avatar;
	public String name;
	public String text;
	public String image;
	public String time;
	public EntryInfo source;
	public ActionItem action;

	SubItem(JSONObject json) {
		this.avatar = json.optString("avatar", "");
		this.name = json.optString("name", "");
		this.text = json.optString("text", "");
		this.image = json.optString("image", "");
		this.time = json.optString("time", "");
		if (json.optJSONObject("source") != null)
			this.source = new EntryInfo(json.optJSONObject("source"));
		this.action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
	}
}

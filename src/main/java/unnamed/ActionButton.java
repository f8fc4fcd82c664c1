package unnamed;

import org.json.JSONObject;

/** A button of a person's page: its label, whether it is active, and the action it starts. */
public final class ActionButton {
	public String label;
	public boolean active;
	public ActionItem action;

	ActionButton(JSONObject json) {
		this.label = json.optString("label", "");
		this.active = json.optBoolean("active");
		this.action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
	}
}

package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * How the server describes one field of a form. type: "text" (an edit box), "select" (a spinner
 * of options; refill names the field whose choices /action/Catalog reloads when one is picked,
 * catalogId is what that request names this field by), "attach" (the photo or file sent with the
 * form).
 */
public final class ActionFieldInfo {
	public String name;
	public String label;
	public String type;
	public String value;
	public String catalogId;
	public String refill;
	public ArrayList<CatalogItem> options;

	public ActionFieldInfo(JSONObject json) {
		this.name = json.optString("name", "");
		this.label = json.optString("label", "");
		this.type = json.optString("type", "text");
		this.value = json.optString("value", "");
		this.catalogId = json.optString("catalogId", "");
		this.refill = json.optString("refill", "");
		this.options = CatalogItem.parseList(json.optJSONArray("options"));
	}
}

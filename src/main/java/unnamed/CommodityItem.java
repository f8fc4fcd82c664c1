package unnamed;

import org.json.JSONObject;

/** A related product in a product page's grid: image, title and the action that opens it. */
public final class CommodityItem {
	public String imageUrl;
	public String title;
	public ActionItem action;

	public CommodityItem(JSONObject json) {
		this.imageUrl = json.optString("imageUrl", "");
		this.title = json.optString("title", "");
		this.action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
	}
}

package unnamed;

import org.json.JSONObject;

/**
 * An entry of a list page that opens no action of its own: a thumbnail or a text row. Its id
 * names the sub-list that tapping it shows.
 */
public class ImageItem {
	public String id = "";
	public String title = "";
	public String summary = "";
	public String imageUrl = "";

	protected ImageItem() {
	}

	public ImageItem(JSONObject json) {
		this.id = json.optString("id", "");
		this.title = json.optString("title", "");
		this.summary = json.optString("summary", "");
		this.imageUrl = json.optString("image", "");
	}
}

package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the shake: status and the items found (image, title, content, icon, extra each).
 */
public final class ShakeResult {
	public ApiResult status;
	public ArrayList items = new ArrayList();

	public ShakeResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		JSONArray list = json.optJSONArray("items");
		if (list != null) {
			for (int i = 0; i < list.length(); i++) {
				JSONObject object = list.getJSONObject(i);
				Item item = new Item();
				item.image = object.optString("image", "");
				item.title = object.optString("title", "");
				item.content = object.optString("content", "");
				item.icon = object.optString("icon", "");
				item.extra = object.optString("extra", "");
				this.items.add(item);
			}
		}
	}

	/** One thing found by a shake. */
	public static final class Item {
		public String image;
		public String title;
		public String content;
		public String icon;
		public String extra;
	}
}

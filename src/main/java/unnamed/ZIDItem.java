package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One channel (ZID): its id, title, icon URL (with a "{0}" size slot), whether the user has
 * subscribed to it, and the actions that open it.
 */
public class ZIDItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public int zid;
	public String title = "";
	public String imageUrl = "";
	public boolean subscribed;
	public ArrayList actionItems = new ArrayList();

	public ZIDItem() {
	}

	/**
	 * Reads one channel object of a reply: zid, title, imageUrl, subscribed and actionItems.
	 */
	public ZIDItem(JSONObject json) {
		this.zid = json.optInt("zid");
		this.title = json.optString("title", "");
		this.imageUrl = json.optString("imageUrl", "");
		this.subscribed = json.optBoolean("subscribed", false);
		JSONArray actions = json.optJSONArray("actionItems");
		if (actions != null)
			this.actionItems = ActionItem.parseList(actions);
	}
}

package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the page endpoint (ApiClient.fetchPage): one numbered page of a list. Entries with
 * actions come as imageItems, entries that open a sub-list as items.
 */
public final class PageResult {
	/** The page served and the id of its last entry. */
	public static final class Info {
		public int pageNumber;
		public String lastId;
	}

	public ApiResult result;
	public Info info = new Info();
	public int pageCount;
	public String title;
	public ArrayList<ActionItem> actions;
	public ArrayList<ActionImageItem> imageItems = new ArrayList<ActionImageItem>();
	public ArrayList<ImageItem> items = new ArrayList<ImageItem>();

	public PageResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.result = new ApiResult(json.optJSONObject("status"));
		JSONObject info = json.optJSONObject("info");
		if (info != null) {
			this.info.pageNumber = info.optInt("pageNumber", 1);
			this.info.lastId = info.optString("lastId", "");
		}
		this.pageCount = json.optInt("pageCount");
		this.title = json.optString("title", "");
		this.actions = ActionItem.parseList(json.optJSONArray("actions"));
		JSONArray entries = json.optJSONArray("imageItems");
		for (int i = 0; entries != null && i < entries.length(); i++)
			this.imageItems.add(new ActionImageItem(entries.getJSONObject(i)));
		entries = json.optJSONArray("items");
		for (int i = 0; entries != null && i < entries.length(); i++)
			this.items.add(new ImageItem(entries.getJSONObject(i)));
	}
}

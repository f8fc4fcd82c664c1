package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the list endpoint (ApiClient.fetchList): rows after a cursor, the cursor to ask with
 * next, and the places among the rows.
 */
public final class ListResult {
	/** Where the next request starts, and whether rows remain after it. */
	public static final class Page {
		public String catalog;
		public String cursor;
		public boolean more;
	}

	public ApiResult apiResult;
	public Page page = new Page();
	public ArrayList<ActionImageItem> items = new ArrayList<ActionImageItem>();
	public ArrayList<MapCard> cards = new ArrayList<MapCard>();

	public ListResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.apiResult = new ApiResult(json.optJSONObject("status"));
		JSONObject page = json.optJSONObject("page");
		if (page != null) {
			this.page.catalog = page.optString("catalog", "");
			this.page.cursor = page.optString("cursor", "");
			this.page.more = page.optBoolean("more");
		}
		JSONArray rows = json.optJSONArray("items");
		for (int i = 0; rows != null && i < rows.length(); i++) {
			this.items.add(new ActionImageItem(rows.getJSONObject(i)));
			JSONObject place = rows.getJSONObject(i).optJSONObject("place");
			if (place != null)
				this.cards.add(new MapCard(place));
		}
	}
}

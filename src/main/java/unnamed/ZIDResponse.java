package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of the channel list: status, one page of channels, the page count and the menu items.
 */
public final class ZIDResponse {
	public ApiResult status;
	public ArrayList items = new ArrayList();
	public PageInfo pageInfo = new PageInfo();
	public ArrayList menuItems = new ArrayList();

	public ZIDResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		JSONArray list = json.optJSONArray("items");
		if (list != null) {
			for (int i = 0; i < list.length(); i++)
				this.items.add(new ZIDItem(list.getJSONObject(i)));
		}
		JSONObject page = json.optJSONObject("pageInfo");
		if (page != null)
			this.pageInfo.pageCount = page.optInt("pageCount", 1);
		JSONArray menu = json.optJSONArray("menuItems");
		if (menu != null)
			this.menuItems = ActionItem.parseList(menu);
	}

	/** Paging of the list: how many pages the server holds. */
	public static final class PageInfo {
		public int pageCount = 1;
	}
}

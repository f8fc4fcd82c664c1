package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The server's reply for a content page (/content/Show, /content/Comment): the status block, the
 * page's id, title and HTML body, the actions its links name by index ("Jump...JumpType=action"),
 * and the menu of the page.
 */
public final class ContentInfo {
	public ApiResult status;
	public String id;
	public String title;
	public String html;
	public ArrayList<ActionItem> actionItems;
	public ArrayList<ActionItem> menuList;

	public ContentInfo(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		this.id = json.optString("id", "");
		this.title = json.optString("title", "");
		this.html = json.optString("html", "");
		this.actionItems = ActionItem.parseList(json.optJSONArray("actionItems"));
		this.menuList = ActionItem.parseList(json.optJSONArray("menuList"));
	}
}

package unnamed;

import org.json.JSONObject;

/**
 * Reply of a detail page (ApiClient.fetchDetail): the status, the page title (HTML), the page's
 * menu actions and the body, which the screen parses (a post, a person or a product).
 */
public final class DetailPageResult {
	public ApiResult status;
	public String title;
	public java.util.ArrayList<ActionItem> menuItems;
	public Detail detail;

	/** The body of the page as the server sent it. */
	public static final class Detail {
		public String content;
	}

	public DetailPageResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		this.title = json.optString("title", "");
		this.menuItems = ActionItem.parseList(json.optJSONArray("menuItems"));
		this.detail = new Detail();
		this.detail.content = json.optString("content", "");
	}
}

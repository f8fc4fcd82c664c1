/*
 * Parses a reply string into its status, one page of items and the page number; a malformed string
 * throws from JSONObject.
 */
package unnamed;

import org.json.JSONObject;

/** Reply of one page of a post's forwards or comments (ApiClient.fetchDetail by post id). */
public final class DetailListResult {
	public ApiResult result;
	public Data data;
	public PageInfo pageInfo;

	public static final class Data {
		public CommentPage list;
	}

	public static final class PageInfo {
		public int pageNo;
	}

	public DetailListResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.result = new ApiResult(json.optJSONObject("status"));
		this.data = new Data();
		// A missing list becomes an empty object, so data.list and its items are never null.
		this.data.list = new CommentPage(json.optJSONObject("list") == null ? new JSONObject() : json.optJSONObject("list"));
		this.pageInfo = new PageInfo();
		// pageNo is 1 when the reply omits it.
		this.pageInfo.pageNo = json.optInt("pageNo", 1);
	}
}

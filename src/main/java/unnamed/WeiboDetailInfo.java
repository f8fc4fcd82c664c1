package unnamed;

import org.json.JSONObject;

/**
 * The body of a post's detail page: the post, the first pages of its forwards and comments, and
 * the actions of its extra and more buttons (null when it has none).
 */
public final class WeiboDetailInfo {
	public CommentItem weibo;
	public CommentPage forwards;
	public CommentPage comments;
	public ActionItem extra;
	public ActionItem more;

	public WeiboDetailInfo(String content) throws Exception {
		JSONObject json = new JSONObject(content);
		if (json.optJSONObject("weibo") != null)
			this.weibo = new CommentItem(json.optJSONObject("weibo"));
		if (json.optJSONObject("forwards") != null)
			this.forwards = new CommentPage(json.optJSONObject("forwards"));
		if (json.optJSONObject("comments") != null)
			this.comments = new CommentPage(json.optJSONObject("comments"));
		if (json.optJSONObject("extra") != null)
			this.extra = new ActionItem(json.optJSONObject("extra"));
		if (json.optJSONObject("more") != null)
			this.more = new ActionItem(json.optJSONObject("more"));
	}
}

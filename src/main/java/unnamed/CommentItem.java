package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A post, a forward of it or a comment on it. A non-empty label marks a header row of a list
 * (see LoadMoreItem) instead of a post.
 */
public class CommentItem {
	public String label = "";
	/** Who wrote it; null when the reply names nobody. */
	public User user;
	/** The text as segments (see WeiboDetailPageActivity.bindAttachments). */
	public ArrayList<ActionItem> attachments;
	/** Its picture; null when it has none. */
	public Picture picture;
	/** The post this one forwards; null when it forwards none. */
	public CommentItem retweeted;
	/** Time and source line. */
	public String content = "";
	public int forwardCount;
	public int commentCount;

	/** The author of a post: avatar, name and the action that opens the author's page. */
	public static final class User {
		public String avatarUrl;
		public String name;
		public ActionItem action;

		User(JSONObject json) {
			this.avatarUrl = json.optString("avatarUrl", "");
			this.name = json.optString("name", "");
			this.action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
		}
	}

	/** A picture: its address on the server, as the image viewer takes it. */
	public static final class Picture {
		public String url;

		Picture(JSONObject json) {
			this.url = json.optString("url", "");
		}
	}

	protected CommentItem() {
	}

	public CommentItem(JSONObject json) {
		if (json.optJSONObject("user") != null)
			this.user = new User(json.optJSONObject("user"));
		this.attachments = ActionItem.parseList(json.optJSONArray("attachments"));
		if (json.optJSONObject("picture") != null)
			this.picture = new Picture(json.optJSONObject("picture"));
		if (json.optJSONObject("retweeted") != null)
			this.retweeted = new CommentItem(json.optJSONObject("retweeted"));
		this.content = json.optString("content", "");
		this.forwardCount = json.optInt("forwardCount");
		this.commentCount = json.optInt("commentCount");
	}

	/** Returns the items of a JSON array; null gives an empty list. */
	static ArrayList<CommentItem> parseList(JSONArray array) {
		ArrayList<CommentItem> list = new ArrayList<CommentItem>();
		for (int i = 0; array != null && i < array.length(); i++)
			list.add(new CommentItem(array.optJSONObject(i)));
		return list;
	}
}

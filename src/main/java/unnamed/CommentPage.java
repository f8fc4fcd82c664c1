package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/** One page of a post's forwards or comments. */
public final class CommentPage {
	public ArrayList<CommentItem> items;
	/** Number of the next page; null on the last page. */
	public Integer next;

	public CommentPage(JSONObject json) {
		this.items = CommentItem.parseList(json.optJSONArray("items"));
		this.next = json.isNull("next") ? null : Integer.valueOf(json.optInt("next"));
	}
}

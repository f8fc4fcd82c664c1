package unnamed;

import org.json.JSONObject;

/** The entry a related row quotes: author, text, image and its repost and comment counts. */
public final class EntryInfo {
	public String author;
	public String text;
	public String image;
	public int repostCount;
	public int commentCount;

	EntryInfo(JSONObject json) {
		this.author = json.optString("author", "");
		this.text = json.optString("text", "");
		this.image = json.optString("image", "");
		this.repostCount = json.optInt("repostCount");
		this.commentCount = json.optInt("commentCount");
	}
}

package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One item of a dynamic page module. It travels as the "mitem" extra to ContentActivityGroup,
 * which opens one tab per action, so it and everything it holds are Serializable. Strings are
 * never null except summary and addDate; "" means none.
 */
public class ContentMenuItem implements Serializable
{
	private static final long serialVersionUID = 1L;

	public String title;
	public String imageUrl;
	public String summary;
	public String addDate;
	/** A text label drawn in the highlight colours. */
	public boolean highlight;
	public ArrayList<ActionItem> actions;
	public Target target;
	/** Set only for items of a weibo wall. */
	public Weibo weibo;

	public ContentMenuItem(JSONObject json)
	{
		this.title = json.optString("title", "");
		this.imageUrl = json.optString("imageUrl", "");
		this.summary = json.has("summary") ? json.optString("summary") : null;
		this.addDate = json.has("addDate") ? json.optString("addDate") : null;
		this.highlight = json.optBoolean("highlight", false);
		this.actions = ActionItem.parseList(json.optJSONArray("actions"));
		this.target = new Target(json.optJSONObject("target"));
		JSONObject weiboJson = json.optJSONObject("weibo");
		if (weiboJson != null)
			this.weibo = new Weibo(weiboJson);
	}

	/** What the item leads to. A type 2 target has content whose cover or thumbnail stands in for a missing image. */
	public static class Target implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public int type;
		public TargetContent content;

		Target(JSONObject json)
		{
			if (json == null)
				return;
			this.type = json.optInt("type", 0);
			if (json.optJSONObject("content") != null)
				this.content = new TargetContent(json.optJSONObject("content"));
		}
	}

	public static class TargetContent implements Serializable
	{
		private static final long serialVersionUID = 1L;
		/** Null when the content has no cover. */
		public Cover cover;
		public String thumbUrl;

		TargetContent(JSONObject json)
		{
			if (json.optJSONObject("cover") != null)
				this.cover = new Cover(json.optJSONObject("cover"));
			this.thumbUrl = json.optString("thumbUrl", "");
		}
	}

	public static class Cover implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public String url;

		Cover(JSONObject json)
		{
			this.url = json.optString("url", "");
		}
	}

	/** The image of a forum, shop or plain weibo wall row; imageId is what the image viewer takes. */
	public static class ContentImage implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public String imageId;

		ContentImage(JSONObject json)
		{
			this.imageId = json.optString("imageId", "");
		}
	}

	/** The picture of a weibo post; sourceId is what the image viewer takes. */
	public static class StatusImage implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public String sourceId;

		StatusImage(JSONObject json)
		{
			this.sourceId = json.optString("sourceId", "");
		}
	}

	/**
	 * A weibo wall row. kind picks the row: 1 a weibo post (status), 2 a forum post, 3 a shop
	 * item, anything else a plain image and title.
	 */
	public static class Weibo implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public static final int KIND_WEIBO = 1;
		public static final int KIND_FORUM = 2;
		public static final int KIND_TAOBAO = 3;
		public int kind;
		public ContentImage contentImage;
		public WeiboStatus status;

		Weibo(JSONObject json)
		{
			this.kind = json.optInt("kind", 0);
			JSONObject image = json.optJSONObject("contentImage");
			this.contentImage = image == null ? null : new ContentImage(image);
			JSONObject statusJson = json.optJSONObject("status");
			this.status = statusJson == null ? null : new WeiboStatus(statusJson);
		}
	}

	/** A weibo post; image is null when the post has none, retweetName "" when nothing is retweeted. */
	public static class WeiboStatus implements Serializable
	{
		private static final long serialVersionUID = 1L;
		public String name;
		public String avatar;
		public String createTime;
		public String content;
		public StatusImage image;
		public String retweetName;
		public String retweetContent;
		public String retweetImageId;
		public int commentCount;
		public int forwardCount;

		WeiboStatus(JSONObject json)
		{
			this.name = json.optString("name", "");
			this.avatar = json.optString("avatar", "");
			this.createTime = json.optString("createTime", "");
			this.content = json.optString("content", "");
			JSONObject imageJson = json.optJSONObject("image");
			this.image = imageJson == null ? null : new StatusImage(imageJson);
			this.retweetName = json.optString("retweetName", "");
			this.retweetContent = json.optString("retweetContent", "");
			this.retweetImageId = json.optString("retweetImageId", "");
			this.commentCount = json.optInt("commentCount", 0);
			this.forwardCount = json.optInt("forwardCount", 0);
		}
	}
}

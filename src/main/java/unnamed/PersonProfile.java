package unnamed;

import org.json.JSONObject;

/**
 * A person's profile: avatar, name, gender (genderFlag true selects the second icon), subtitle,
 * summary and three counters, each opening its own action.
 */
public final class PersonProfile {
	public String avatar;
	public String name;
	public boolean genderFlag;
	public String subtitle;
	public String summary;
	public Counter firstCounter;
	public Counter secondCounter;
	public Counter thirdCounter;

	/** A count with its label and the action a tap on it starts. */
	public static final class Counter {
		public int count;
		public String label;
		public ActionItem action;

		Counter(JSONObject json) {
			if (json == null)
				json = new JSONObject();
			this.count = json.optInt("count");
			this.label = json.optString("label", "");
			this.action = new ActionItem(json.optJSONObject("action") == null ? new JSONObject() : json.optJSONObject("action"));
		}
	}

	PersonProfile(JSONObject json) {
		this.avatar = json.optString("avatar", "");
		this.name = json.optString("name", "");
		this.genderFlag = json.optBoolean("genderFlag");
		this.subtitle = json.optString("subtitle", "");
		this.summary = json.optString("summary", "");
		this.firstCounter = new Counter(json.optJSONObject("firstCounter"));
		this.secondCounter = new Counter(json.optJSONObject("secondCounter"));
		this.thirdCounter = new Counter(json.optJSONObject("thirdCounter"));
	}
}

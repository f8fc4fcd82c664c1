package unnamed;

import org.json.JSONObject;

/**
 * The body of a person's page: the header (profile and two buttons) and the related list
 * (null when the page has none).
 */
public final class PersonData {
	public Header header;
	public ListSection listSection;

	/** The top of the page; profile and each button are null when the page has none. */
	public static final class Header {
		public PersonProfile profile;
		public ActionButton primaryButton;
		public ActionButton secondaryButton;
	}

	public PersonData(String content) throws Exception {
		JSONObject json = new JSONObject(content);
		JSONObject header = json.optJSONObject("header") == null ? new JSONObject() : json.optJSONObject("header");
		this.header = new Header();
		if (header.optJSONObject("profile") != null)
			this.header.profile = new PersonProfile(header.optJSONObject("profile"));
		if (header.optJSONObject("primaryButton") != null)
			this.header.primaryButton = new ActionButton(header.optJSONObject("primaryButton"));
		if (header.optJSONObject("secondaryButton") != null)
			this.header.secondaryButton = new ActionButton(header.optJSONObject("secondaryButton"));
		if (json.optJSONObject("listSection") != null)
			this.listSection = new ListSection(json.optJSONObject("listSection"));
	}
}

package unnamed;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Reads an action written as a query string, e.g. "Type=1&UIControl=6&ActionID=3&Keyword=abc"
 * (a leading "...?" part is skipped). The named keys Type, UIControl, DynaID, ZID, ActionID,
 * SourceID, Host, CacheTime and Title are taken apart (values URL-decoded); every other pair is
 * kept verbatim, in order, as extra parameters ("&Keyword=abc").
 */
public final class ActionUrl {
	private static final String[] NAMED = { "Type", "UIControl", "DynaID", "ZID", "ActionID", "SourceID", "Host",
			"CacheTime", "Title" };

	private final HashMap<String, String> values = new HashMap<String, String>();
	public String otherParams = "";

	public ActionUrl(String url) throws Exception {
		String query = url.indexOf('?') >= 0 ? url.substring(url.indexOf('?') + 1) : url;
		String[] pairs = query.split("&");
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].length() == 0)
				continue;
			int eq = pairs[i].indexOf('=');
			String key = eq >= 0 ? pairs[i].substring(0, eq) : pairs[i];
			String value = eq >= 0 ? pairs[i].substring(eq + 1) : "";
			boolean named = false;
			for (int k = 0; k < NAMED.length; k++) {
				if (NAMED[k].equalsIgnoreCase(key)) {
					this.values.put(NAMED[k], URLDecoder.decode(value, "UTF-8"));
					named = true;
				}
			}
			if (!named)
				this.otherParams += "&" + pairs[i];
		}
	}

	public String getString(String key) {
		String value = this.values.get(key);
		return value == null ? "" : value;
	}

	/** A missing or non-numeric value reads as 0. */
	public int getInt(String key) {
		try {
			return Integer.parseInt(getString(key).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

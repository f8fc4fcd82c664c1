package unnamed;

import android.content.Context;

import java.net.URLEncoder;

import cn.ralrotra.client1704488.R;

/**
 * Builds the parts of every server URL: the base address, the page extension and the common
 * query parameters that carry the login string.
 */
public final class ServerConfig {

	/** Extension of every server page, as in "/content/DynaPage.aspx". */
	public static String pageExtension = "aspx";

	/**
	 * Login token the server gave at login or registration; "" when logged out. It is read from
	 * the preferences "login"/"loginstr" the first time the common parameters are built.
	 */
	public static String loginString = null;

	/**
	 * Returns the server address without a trailing slash. An empty or null host means the
	 * server named by the server_url string resource; any other host is used as given.
	 */
	public static String getBaseUrl(Context context, String host) {
		String base = (host == null || host.equals("")) ? context.getString(R.string.server_url) : host;
		while (base.endsWith("/"))
			base = base.substring(0, base.length() - 1);
		return base;
	}

	/** Returns the query parameters every request carries, starting with "&". */
	public static String getCommonParams(Context context) {
		if (loginString == null)
			loginString = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
		try {
			return "&LoginStr=" + URLEncoder.encode(loginString, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			return "&LoginStr=";
		}
	}
}

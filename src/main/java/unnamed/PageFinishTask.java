package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.CookieManager;

/**
 * Runs after a web page has finished loading: when the server's cookies for that page carry a
 * login string ("LoginStr=..."), the user has logged in (or out) on the web page, so the app takes
 * that login string over (ServerConfig and the preferences "login"/"loginstr").
 * The third argument is a wait before the cookies are read; every caller gives 0, so none is kept.
 */
public final class PageFinishTask extends AsyncTask<Object, Void, String> {
	private final Activity activity;
	private final String url;

	public PageFinishTask(Activity activity, String url, int delayMillis) {
		this.activity = activity;
		this.url = url;
	}

	protected String doInBackground(Object... args) {
		if (this.url == null || !this.url.startsWith(ServerConfig.getBaseUrl(this.activity, "")))
			return null;
		String cookies = CookieManager.getInstance().getCookie(this.url);
		if (cookies == null)
			return null;
		String[] parts = cookies.split(";");
		for (int i = 0; i < parts.length; i++) {
			String part = parts[i].trim();
			if (part.startsWith("LoginStr="))
				return part.substring("LoginStr=".length());
		}
		return null;
	}

	protected void onPostExecute(String loginString) {
		if (loginString != null && !loginString.equals(ServerConfig.loginString)) {
			ServerConfig.loginString = loginString;
			this.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", loginString).commit();
		}
	}
}

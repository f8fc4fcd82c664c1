package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.webkit.CookieManager;

/**
 * Runs after a web page has finished loading: when the server's cookies for that page carry a
 * login string ("LoginStr=..."), the user has logged in (or out) on the web page, so the app takes
 * that login string over (ServerConfig and the preferences "login"/"loginstr").
 * delayMillis waits before the cookies are read.
 */
public final class PageFinishTask extends AsyncTask<Object, Void, String> {
	private final Activity activity;
	private final String url;
	private final int delayMillis;

	public PageFinishTask(Activity activity, String url, int delayMillis) {
		this.activity = activity;
		this.url = url;
		this.delayMillis = delayMillis;
	}

	protected String doInBackground(Object... args) {
		try {
			if (this.delayMillis > 0)
				Thread.sleep(this.delayMillis);
		} catch (InterruptedException e) {
			return null;
		}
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
			this.activity.getSharedPreferences("login", 0).edit().putString("loginstr", loginString).commit();
		}
	}
}

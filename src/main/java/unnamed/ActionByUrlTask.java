package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Loads the actions a server link (such as a Jump link) stands for and opens them as
 * ActionByIdTask does. Arguments: params (appended to the link), then the link.
 */
public final class ActionByUrlTask extends AsyncTask<String, Void, ApiResult> {
	private final Activity activity;

	public ActionByUrlTask(Activity activity) {
		this.activity = activity;
	}

	protected ApiResult doInBackground(String... args) {
		String params = args[0] == null ? "" : args[0];
		String url = args[1];
		return ActionByIdTask.load(this.activity, url + (url.indexOf('?') >= 0 ? "" : "?") + params
				+ ServerConfig.getCommonParams(this.activity));
	}

	protected void onPostExecute(ApiResult result) {
		ActionByIdTask.open(this.activity, result);
	}
}

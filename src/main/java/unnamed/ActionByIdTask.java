package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONObject;

import cn.ralrotra.client1704488.R;

/**
 * Loads the actions of an action group by id and opens them: one action starts at once, several
 * go to the action chooser, none (or a failure) shows the server's message.
 */
public final class ActionByIdTask extends AsyncTask<Long, Void, ApiResult> {
	private final Activity activity;

	public ActionByIdTask(Activity activity) {
		this.activity = activity;
	}

	protected ApiResult doInBackground(Long... ids) {
		return load(this.activity, ServerConfig.getBaseUrl(this.activity, "") + "/action/Items." + ServerConfig.pageExtension
				+ "?ID=" + ids[0] + ServerConfig.getCommonParams(this.activity));
	}

	protected void onPostExecute(ApiResult result) {
		open(this.activity, result);
	}

	/** Fetches a reply whose status block lists actions; an error becomes a failed result. */
	static ApiResult load(Activity activity, String url) {
		try {
			return new ApiResult(new JSONObject(HttpHelper.request(activity, url, 0, false, false)).optJSONObject("status"));
		} catch (Exception e) {
			ApiResult failed = new ApiResult(null);
			failed.message = String.valueOf(e.getMessage());
			return failed;
		}
	}

	static void open(Activity activity, ApiResult result) {
		if (result.success && result.actionItems.size() == 1)
			ActionLauncher.startAction(activity, result.actionItems.get(0));
		else if (result.success && result.actionItems.size() > 1)
			ActionLauncher.showActionChooser(activity, result.actionItems);
		else
			ApiClient.showAlert(activity, activity.getString(R.string.prompt_title), result.message, R.drawable.alert_icon);
	}
}

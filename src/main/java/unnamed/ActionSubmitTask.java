package unnamed;

import cn.ralrotra.client1704488.ActionActivity;

import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

/**
 * Sends the form to /action/Submit: each field's value under its name, "Keyword" for a search
 * (the search button's keyword; a Send gives none), and the attached photo or file. The values
 * are taken when the task is made (on the UI thread); run sends them on its own thread, closes
 * the loading dialog and posts the answer.
 */
public final class ActionSubmitTask implements Runnable {
	final ActionActivity activity;
	private final LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();
	private final File attachment;

	public ActionSubmitTask(ActionActivity activity, String keyword) {
		this.activity = activity;
		for (int i = 0; i < activity.fields.size(); i++) {
			ActionParam field = activity.fields.get(i);
			if (!field.fieldInfo.type.equals("attach"))
				this.values.put(field.name, field.currentValue());
		}
		if (keyword != null)
			this.values.put("Keyword", keyword);
		this.attachment = activity.attachment;
	}

	public void run() {
		ApiResult result = null;
		Exception error = null;
		try {
			ActionItem item = this.activity.actionItem;
			String url = ServerConfig.getBaseUrl(this.activity, item.host) + "/action/Submit." + ServerConfig.pageExtension
					+ "?ActionID=" + item.actionId + "&ZID=" + item.zid + "&SourceID=" + URLEncoder.encode(item.url, "UTF-8")
					+ item.param + ServerConfig.getCommonParams(this.activity);
			result = new ApiResult(new JSONObject(HttpHelper.post(this.activity, url, this.values, this.attachment)).optJSONObject("status"));
		} catch (Exception e) {
			error = e;
		}
		this.activity.loadingDialog.dismiss();
		this.activity.handler.post(new SubmitResultRunnable(this, result, error));
	}
}

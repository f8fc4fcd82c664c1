package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The status block every server reply carries. A missing block reads as a failure with an empty
 * message.
 */
public final class ApiResult {
	public boolean success;
	public String message;
	public String title;
	/** Actions the server offers with this reply (never null). */
	public ArrayList<ActionItem> actionItems;
	/** True when retrying cannot help, so no retry is offered. */
	public boolean noRetry;

	public ApiResult(JSONObject status) {
		if (status == null)
			status = new JSONObject();
		this.success = status.optBoolean("success", false);
		this.message = status.optString("message", "");
		this.title = status.optString("title", "");
		this.noRetry = status.optBoolean("noRetry", false);
		this.actionItems = ActionItem.parseList(status.optJSONArray("actionItems"));
	}
}

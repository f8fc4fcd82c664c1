package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply of /action/Show: the form of an action (title, fields, the submit button's text, the
 * question the confirm dialog asks, whether it has a search bar) and the result rows shown under it.
 */
public final class ActionResponse {
	public ApiResult apiResult;
	public String title;
	public String submitText;
	public String confirmText;
	public boolean search;
	public ArrayList<ActionFieldInfo> fields = new ArrayList<ActionFieldInfo>();
	public ArrayList<ActionItem> items;

	public ActionResponse(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.apiResult = new ApiResult(json.optJSONObject("status"));
		this.title = json.optString("title", "");
		this.submitText = json.optString("submitText", "");
		this.confirmText = json.optString("confirmText", "");
		this.search = json.optBoolean("search", false);
		JSONArray array = json.optJSONArray("fields");
		if (array != null) {
			for (int i = 0; i < array.length(); i++)
				this.fields.add(new ActionFieldInfo(array.getJSONObject(i)));
		}
		this.items = ActionItem.parseList(json.optJSONArray("items"));
	}
}

package unnamed;

import org.json.JSONObject;

/**
 * Reply of the new-content check: status, the newest content id, how many items are new, the
 * newest item's text and where it leads (zhuiType, zhuiId).
 */
public final class NewCheckResult {
	public ApiResult result;
	public String lastId;
	public int newCount;
	public String content;
	public int zhuiType;
	public int zhuiId;

	public NewCheckResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.result = new ApiResult(json.optJSONObject("status"));
		this.lastId = json.optString("lastId", "0");
		this.newCount = json.optInt("newCount", 0);
		this.content = json.optString("content", "");
		this.zhuiType = json.optInt("zhuiType", 0);
		this.zhuiId = json.optInt("zhuiId", 0);
	}
}

package unnamed;

import org.json.JSONObject;

/** The server's reply to the update check: the newest version, its size and where to get it. */
public final class UpdateResult {
	public ApiResult status;
	public String version;
	public String size;
	public String downloadUrl;

	public UpdateResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		this.version = json.optString("version", "");
		this.size = json.optString("size", "");
		this.downloadUrl = json.optString("downloadUrl", "");
	}
}

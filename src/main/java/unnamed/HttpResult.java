package unnamed;

import org.json.JSONObject;

/** A server reply that carries nothing but its status block. */
public final class HttpResult {
	public ApiResult status;

	public HttpResult(String reply) throws Exception {
		this.status = new ApiResult(new JSONObject(reply).optJSONObject("status"));
	}
}

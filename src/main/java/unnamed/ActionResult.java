package unnamed;

import org.json.JSONObject;

/**
 * Reply of a direct action (type 4): the status block with its message and follow-up actions.
 */
public final class ActionResult {
	public ApiResult apiResult;

	public ActionResult(String reply) throws Exception {
		this.apiResult = new ApiResult(new JSONObject(reply).optJSONObject("status"));
	}

	/** A failed action whose message is the error's. */
	public ActionResult(Exception error) {
		this.apiResult = new ApiResult(null);
		this.apiResult.message = String.valueOf(error.getMessage());
	}
}

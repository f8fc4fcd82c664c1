package unnamed;

import org.json.JSONObject;

/**
 * The server's reply to log in, register and change the user name: the status block and the
 * login string that later requests carry.
 */
public final class LoginResult {
	public ApiResult status;
	/** Login string the server issued; "" when it issued none. */
	public String loginString;

	public LoginResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		this.loginString = json.optString("loginString", "");
	}
}

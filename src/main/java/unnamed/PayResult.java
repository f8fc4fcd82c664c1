package unnamed;

import org.json.JSONObject;

/**
 * Reply of PayGet: status, the order to hand to the payment service, and the public key
 * (base64, X.509) that the payment result's signature is checked with.
 */
public final class PayResult {
	public ApiResult status;
	public String orderInfo;
	public String verifyKey;

	public PayResult(String reply) throws Exception {
		JSONObject json = new JSONObject(reply);
		this.status = new ApiResult(json.optJSONObject("status"));
		this.orderInfo = json.optString("orderInfo", "");
		this.verifyKey = json.optString("verifyKey", "");
	}
}

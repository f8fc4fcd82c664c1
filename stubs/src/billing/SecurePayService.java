// Stand-in for the payment provider's secure-pay service (billing), which the app hands an order
// to and which answers with the payment result. No payment can be made here: it answers unpaid
// (status 6001, no signed result). Only a test's own call to setAnswer may make it answer
// otherwise.
package billing;

public final class SecurePayService {
	private static String answer = null;

	/** For tests: the next answers are `result` (null = unpaid again). */
	public static void setAnswer(String result) {
		answer = result;
	}

	public static String pay(String orderInfo) {
		if (answer != null)
			return answer;
		return "resultStatus={6001};memo={not paid};result={}";
	}
}

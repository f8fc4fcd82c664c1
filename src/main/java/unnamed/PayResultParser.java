package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks the signature of a payment answer "resultStatus={..};memo={..};result={..}".
 * The result part, when present, is "<fields>&sign_type=\"RSA\"&sign=\"<base64>\"": the fields
 * before "&sign_type=" are signed (SHA1withRSA) with the key whose public half the server gave.
 * A payment reported as done (status 9000) must carry a valid signature.
 */
public final class PayResultParser {
	/** Nothing signed to check: the answer claims no payment and carries no result. */
	public static final int RESULT_NOTHING_TO_CHECK = 0;
	/** The signature is missing or does not match. */
	public static final int RESULT_CHECK_SIGN_FAILED = 1;
	/** The signature matches. */
	public static final int RESULT_CHECK_SIGN_SUCCEED = 2;

	private String resultStatus;
	private String content;

	public PayResultParser(String answer) {
		this.resultStatus = part(answer, "resultStatus=");
		this.content = part(answer, "result=");
	}

	/** The text between the braces after `name`, or "" when absent. */
	private static String part(String answer, String name) {
		int start = answer.indexOf(name + "{");
		if (start < 0)
			return "";
		start += name.length() + 1;
		int end = answer.indexOf("}", start);
		if (name.equals("result="))
			end = answer.lastIndexOf("}");
		if (end < start)
			return "";
		return answer.substring(start, end);
	}

	public int verify(String publicKey) {
		if (this.content.equals(""))
			return this.resultStatus.equals("9000") ? RESULT_CHECK_SIGN_FAILED : RESULT_NOTHING_TO_CHECK;
		int signTypeIndex = this.content.indexOf("&sign_type=");
		int signIndex = this.content.indexOf("&sign=\"");
		if (signTypeIndex < 0 || signIndex < 0)
			return RESULT_CHECK_SIGN_FAILED;
		String signedData = this.content.substring(0, signTypeIndex);
		String sign = this.content.substring(signIndex + "&sign=\"".length());
		if (sign.endsWith("\""))
			sign = sign.substring(0, sign.length() - 1);
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(key);
			signature.update(signedData.getBytes("UTF-8"));
			if (signature.verify(Base64.decode(sign, Base64.DEFAULT)))
				return RESULT_CHECK_SIGN_SUCCEED;
		} catch (Exception e) {
			ApiClient.log("PayResultParser", "sign check: " + e.getMessage());
		}
		return RESULT_CHECK_SIGN_FAILED;
	}
}

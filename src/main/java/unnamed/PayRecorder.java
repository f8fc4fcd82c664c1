package unnamed;

import android.app.Activity;
import android.os.Handler;

import billing.SecurePayService;

/**
 * Hands an order to the payment service on a worker thread; the service's answer (a string
 * "resultStatus={..};memo={..};result={..}") comes back to the handler as message `what`.
 */
public final class PayRecorder {

	/**
	 * Returns true once the order is handed over; the answer arrives later through the handler.
	 */
	public boolean submit(final String orderInfo, final Handler handler, final int what, Activity activity) {
		new Thread(new Runnable() {
			public void run() {
				String answer = SecurePayService.pay(orderInfo);
				handler.sendMessage(handler.obtainMessage(what, answer));
			}
		}).start();
		return true;
	}
}

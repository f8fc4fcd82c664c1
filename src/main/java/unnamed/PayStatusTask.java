/*
 * Fetches a payment order from the server in the background and, on success, hands its order info
 * to PayRecorder on the UI thread. doInBackground builds the PayGet address from the action item
 * and pay type, then parses the reply into a PayResult stored on the activity. It records success,
 * or the exception, in fields that onPostExecute reads. When submit reports true, the current
 * progress dialog is dismissed and replaced by a new loading dialog stored on the activity.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client1704488.PaylistActivity;
import cn.ralrotra.client1704488.R;

public final class PayStatusTask extends AsyncTask {
    private PaylistActivity activity;
    private Context context;
    private ActionItem order;
    private int payType;
    private boolean success;
    private Exception error;

    public PayStatusTask(PaylistActivity activity, ActionItem order, Context context, int payType) {
        this.activity = activity;
        this.order = order;
        this.context = context;
        this.payType = payType;
    }

    protected final Object doInBackground(Object[] params) {
        try {
            PaylistActivity localPaylistActivity = this.activity;
            Context localContext = this.context;
            ActionItem localActionItem = this.order;
            int type = this.payType;
            // The fourth argument of the request is true exactly when cacheTime is zero or more.
            // For example, a cacheTime of -1 passes false.
            String action = ServerConfig.getBaseUrl(localContext, localActionItem.host) + "/pay/" + "PayGet." + ServerConfig.pageExtension + "?ActionID=" + localActionItem.actionId
                    + "&SourceID=" + localActionItem.url + "&ZID=" + localActionItem.zid
                    + localActionItem.param + "&PayType=" + type + "&UIControl=" + localActionItem.uiControl + ServerConfig.getCommonParams(localContext);
            PayResult result = new PayResult(HttpHelper.request(localContext, action, localActionItem.cacheTime, localActionItem.cacheTime >= 0, false));
            PaylistActivity.setPayResult(localPaylistActivity, result);

            success = PaylistActivity.getPayResult(this.activity).status.success;
        } catch (Exception e) {
            e.printStackTrace();
            this.error = e;
        }
        // success stays false whenever an exception is thrown before it is set, so onPostExecute
        // takes the failure branch.
        return success;
    }

    protected final void onPostExecute(Object result) {
        if (success) {
            try {
                PayRecorder recorder = new PayRecorder();
                // Only a true result from submit swaps the progress dialog. A false result leaves
                // the current dialog showing.
                if (recorder
                    .submit(PaylistActivity.getPayResult(this.activity).orderInfo, PaylistActivity.getPayHandler(this.activity), 1,
                            this.activity)) {
                    this.activity.dismissProgress();
                    PaylistActivity.setProgressDialog( this.activity, ApiClient.showProgress(
                            this.activity, null, this.activity.getString(R.string.loading), false));
                }

            } catch (Exception e) {
                // If submitting throws, only a short toast is shown.
                Toast.makeText(this.activity, R.string.pay_record_failed, Toast.LENGTH_SHORT).show();

            }
        } else {
            // No order: the progress ends and the server's refusal or the error is shown.
            this.activity.dismissProgress();
            Toast.makeText(this.activity, this.error != null ? this.activity.getString(R.string.load_failed) + " "
                    + this.error.getMessage() : PaylistActivity.getPayResult(this.activity).status.message, Toast.LENGTH_LONG).show();
        }
        super.onPostExecute(result);
    }

}

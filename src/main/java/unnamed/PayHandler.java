/*
 * Handles payment results posted to the payment list screen as messages whose what is 1 and whose
 * obj is the result string. It dismisses the progress dialog and checks the string with
 * PayResultParser against the verify key of the activity's PayResult. On status {9000} it sets the
 * action item's uiControl as the activity result and finishes. Any other status shows a string
 * resource named after the status code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client1704488.PaylistActivity;
import cn.ralrotra.client1704488.R;

public final class PayHandler extends Handler {
    private PaylistActivity activity;

    public PayHandler(PaylistActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        try {
            String msgStr = (String) msg.obj;
            switch (msg.what) {
            case 1:
                // 支付完成获得返回信息
               activity.dismissProgress();
                try {
                    // The status is the text between resultStatus= and ;memo=. For example,
                    // resultStatus={9000};memo= gives {9000}, braces included.
                    int index = msgStr.indexOf("resultStatus=");
                    String resultStatus = msgStr.substring(index + "resultStatus=".length(), msgStr
                        .indexOf(";memo="));

                    PayResultParser parser = new PayResultParser(msgStr);
                    int ret = parser.verify(PaylistActivity.getPayResult(activity).verifyKey);
                    if (ret == 1) {
                        ApiClient.showAlert(activity, activity.getString(R.string.dialog_title),
                                activity.getResources().getString(R.string.alipay_result_verify_failed), android.R.drawable.ic_dialog_alert);
                        break;
                    }

                    if (resultStatus.equals("{9000}")) {
                        activity.setResult(activity.actionItem.uiControl);
                        activity.finish();
                    } else {
                        // The braces are stripped to form the resource name, so {42} looks up
                        // alpay_error_42.
                        int rid = activity.getResources().getIdentifier("alpay_error_" + resultStatus.substring(1, (resultStatus.length() - 1)),
                            "string", activity.getPackageName());
                        ApiClient.showAlert(activity, activity.getString(R.string.dialog_title),
                            activity.getString(rid), R.drawable.icon_error);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ApiClient.showAlert(activity, activity.getString(R.string.dialog_title),
                        msgStr, R.drawable.icon_error);
                }

                break;
            }
            super.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

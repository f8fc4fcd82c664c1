package cn.ralrotra.client1704488;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.PayHandler;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayResult;

/**
 * Lists the pay types (string array pay_types); choosing one gets the order from the server and
 * hands it to the payment service. A payment reported done and signed sets the result to the
 * action's uiControl for the caller.
 */
public class PaylistActivity extends BaseActivity {
	public ActionItem actionItem;
	public ArrayList payItems = new ArrayList();
	private PayResult payResult;
	private PayHandler payHandler;
	private ProgressDialog progressDialog;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		this.payHandler = new PayHandler(this);
		String[] payTypes = getResources().getStringArray(R.array.pay_types);
		for (int i = 0; i < payTypes.length; i++)
			this.payItems.add(new PayItem(this, payTypes[i], i + 1));
		ListView listView = new ListView(this);
		listView.setAdapter(new PayListAdapter(this, this));
		this.mainview.addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void dismissProgress() {
		if (this.progressDialog != null && this.progressDialog.isShowing())
			this.progressDialog.dismiss();
		this.progressDialog = null;
	}

	public static PayResult getPayResult(PaylistActivity activity) {
		return activity.payResult;
	}

	public static void setPayResult(PaylistActivity activity, PayResult payResult) {
		activity.payResult = payResult;
	}

	public static PayHandler getPayHandler(PaylistActivity activity) {
		return activity.payHandler;
	}

	public static void setProgressDialog(PaylistActivity activity, ProgressDialog progressDialog) {
		activity.progressDialog = progressDialog;
	}
}

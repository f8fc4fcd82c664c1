/*
 * Looks up a ZID item in the background while a spinner dialog shows, then routes its action
 * items. Several action items open ContentActivityGroup, and a single one is launched directly.
 * The dialog appears as soon as the task is constructed, before execute is called.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.ralrotra.client1704488.ContentActivityGroup;

public final class ProgressLoadTask extends AsyncTask {
	private ProgressDialog progressDialog = null;

	private Context context = null;

	@Override
	protected final Object doInBackground(Object[] params) {
		return fetchData(params);
	}

	@Override
	protected final void onPostExecute(Object result) {

		ZIDItem item = (ZIDItem) result;

		if (null != progressDialog) {
			progressDialog.dismiss();
		}

		// A null item or an empty action list only closes the dialog.
		if (null != item && null != item.actionItems && item.actionItems.size() > 0) {

			if (item.actionItems.size() > 1) {

				Intent intent = new Intent(context, ContentActivityGroup.class);
				// Only the action items are copied into a new ZIDItem for the intent, so the
				// fetched item's other fields are not passed on.
				ZIDItem zidinfo = new ZIDItem();
				zidinfo.actionItems = item.actionItems;
				intent.putExtra("zidinfo", zidinfo);
				context.startActivity(intent);
			} else if (item.actionItems.size() == 1) {
				ActionLauncher.startActionFromContext(
						context, (ActionItem) item.actionItems.get(0));
			}
		}
	}

	public ProgressLoadTask(Context context) {

		this.context = context;
		progressDialog = new ProgressDialog(this.context);

		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		progressDialog.setMessage(this.context
				.getString(2131165363));

		progressDialog.setCancelable(true);

		progressDialog.setCanceledOnTouchOutside(true);

		progressDialog.show();

	}

	private ZIDItem fetchData(Object... params) {
		ZIDItem info = null;
		try {

			// params[0] is parsed as an int and params[1] as a boolean, for example {"12",
			// "true"}. A bad number or any fetch failure is swallowed and leaves info null.
			info = ApiClient.fetchZidInfo(this.context, Integer
					.parseInt(params[0].toString()), Boolean
					.parseBoolean(params[1].toString()), false);

		} catch (Exception e) {

		}

		return info;

	}

}

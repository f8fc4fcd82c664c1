/*
 * Links two form fields so that choosing an entry in one spinner reloads the choices of another
 * from the server's Catalog action. The selection callback only passes the position to load on a
 * worker thread. load builds the request from the activity's current action item and both fields,
 * then posts to the activity's handler either a runnable that rebuilds the target spinner or an
 * error runnable.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

public final class CatalogSelectListener implements
		android.widget.AdapterView.OnItemSelectedListener {
	final ActionActivity activity;
	private ActionParam targetField;
	private ActionParam pickedField;

	public CatalogSelectListener(ActionActivity activity,
			ActionParam targetField, ActionParam pickedField) {
		this.activity = activity;
		this.targetField = targetField;
		this.pickedField = pickedField;
	}

	/** The request runs on a thread of its own (load), never on the UI thread. */
	@Override
	public final void onItemSelected(AdapterView adapterView, View view,
			final int i, long l) {
		new Thread() {
			public void run() {
				load(i);
			}
		}.start();
	}

	/**
	 * Fetches the choices for option i; the new choices, the refusal or the error reach the UI
	 * through the handler.
	 */
	private void load(int i) {
		try {
			final ActionActivity activity = this.activity;
			int zid = this.activity.actionItem.zid;
			int actionId = this.activity.actionItem.actionId;
			String catalogId = this.targetField.fieldInfo.catalogId;
			// Position i indexes pickedField.options, so that list must stay in step with its
			// spinner's rows; a null value leaves CataValue out.
			String catalogValue = pickedField.options.get(i).value;
			String sourceId = this.activity.actionItem.url;
			String extra = this.activity.actionItem.param;

			ActionItem item = this.activity.actionItem;
			// ActionID, ZID, CataLogID and the common parameters are always sent. SourceID and
			// CataValue are added only when non-null, and extra is appended as is, with no
			// separator added before it.
			String url = ServerConfig.getBaseUrl(activity, item.host) + "/action/Catalog."
					+ ServerConfig.pageExtension + "?ActionID=" + actionId + "&ZID=" + zid
					+ "&CataLogID=" + catalogId + ServerConfig.getCommonParams(activity);
			if (sourceId != null) {
				url = url + "&SourceID=" + sourceId;
			}
			if (catalogValue != null) {
				url = url + "&CataValue=" + catalogValue;
			}
			if (extra != null) {
				url = url + extra;
			}

			// cacheTime from the action item is passed through, and the fourth argument is true
			// only when cacheTime is zero or more.
			final CatalogResponse response = new CatalogResponse(HttpHelper.request(activity,
					url, item.cacheTime, item.cacheTime >= 0, false));

			if (response.status.success) {
				this.activity.handler.post(new Runnable() {
					public void run() {
						// A target whose input view is not a Spinner is left untouched, its
						// options included.
						if (targetField.inputView instanceof Spinner) {
							Spinner spinnerView = (Spinner) targetField.inputView;

							int size = response.items.size();
							ArrayList items = targetField.options;
							// The target's options are refilled in the same order as the spinner
							// labels, so a later selection position on the target indexes the
							// matching option; an empty response leaves an empty adapter.
							items.clear();
							ArrayList texts = new ArrayList();
							for (int i2 = 0; i2 < size; i2++) {
								items.add(response.items.get(i2));
								texts.add(response.items.get(i2).name);
							}
							ArrayAdapter adapter = new ArrayAdapter(activity,
									R.layout.simple_spinner_item_normal, texts
											.toArray(new String[0]));
							adapter.setDropDownViewResource(R.layout.simple_spinner_item_normal);
							spinnerView.setAdapter(adapter);
						}
					}
				});
			} else {
				String errorMessage = response.status.message;
				// A refusal from the server passes its status message to CatalogErrorRunnable on
				// the UI thread.
				this.activity.handler.post(new CatalogErrorRunnable(this,
						errorMessage));
			}
		} catch (Exception e) {
			// Any exception from building the URL, the request or parsing goes to
			// CatalogExceptionRunnable on the handler, so nothing escapes the worker thread.
			this.activity.handler.post(new CatalogExceptionRunnable(this, e));
		}
	}

	@Override
	public final void onNothingSelected(AdapterView adapterView) {
	}
}

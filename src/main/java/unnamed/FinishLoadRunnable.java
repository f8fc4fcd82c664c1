package unnamed;

import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.R;

import java.util.ArrayList;

/**
 * Builds the loaded form on the UI thread: title, menu, search bar, one input per field, the
 * submit button and the result rows. Then it quits the loading thread's looper, which ends that
 * thread (ActionLoadTask marks the load finished).
 */
public final class FinishLoadRunnable implements Runnable {
	private final ActionLoadTask task;
	private final Looper looper;

	/** Made on the loading thread, whose looper it keeps. */
	public FinishLoadRunnable(ActionLoadTask task) {
		this.task = task;
		this.looper = Looper.myLooper();
	}

	public void run() {
		ActionActivity a = this.task.activity;
		ActionResponse response = a.response;
		a.titleText.setText(response.title.length() > 0 ? response.title : a.actionItem.title);
		a.menuBar.setlistAdapter(a, response.apiResult.actionItems);
		a.searchBarLayout.setVisibility(response.search ? View.VISIBLE : View.GONE);
		a.fieldsLayout.removeAllViews();
		a.fields.clear();
		for (int i = 0; i < response.fields.size(); i++) {
			ActionFieldInfo info = response.fields.get(i);
			ActionParam field = new ActionParam(info.name, info.value);
			field.fieldInfo = info;
			field.options.addAll(info.options);
			if (info.label.length() > 0) {
				TextView label = new TextView(a);
				label.setText(info.label);
				a.fieldsLayout.addView(label);
			}
			if (info.type.equals("select")) {
				Spinner spinner = new Spinner(a);
				spinner.setAdapter(optionAdapter(a, field.options));
				field.inputView = spinner;
			} else if (info.type.equals("attach")) {
				LinearLayout row = new LinearLayout(a);
				Button photo = new Button(a);
				photo.setText(R.string.form_take_photo);
				photo.setOnClickListener(new CaptureClickListener(a));
				row.addView(photo);
				Button file = new Button(a);
				file.setText(R.string.form_choose_file);
				file.setOnClickListener(new OpenFileListClickListener(a));
				row.addView(file);
				a.attachmentText = new TextView(a);
				a.attachmentText.setText(a.attachment == null ? "" : a.attachment.getName());
				row.addView(a.attachmentText);
				field.inputView = row;
			} else {
				EditText edit = new EditText(a);
				edit.setText(info.value);
				edit.setOnEditorActionListener(new IgnoreEditorActionListener(a));
				field.inputView = edit;
			}
			a.fieldsLayout.addView(field.inputView);
			a.fields.add(field);
		}
		// A spinner naming another field in refill reloads that field's choices when one is picked.
		for (int i = 0; i < a.fields.size(); i++) {
			ActionParam field = a.fields.get(i);
			for (int j = 0; j < a.fields.size(); j++) {
				ActionParam target = a.fields.get(j);
				if (field.inputView instanceof Spinner && target.name.equals(field.fieldInfo.refill))
					((Spinner) field.inputView).setOnItemSelectedListener(new CatalogSelectListener(a, target, field));
			}
		}
		Button submit = new Button(a);
		if (response.submitText.length() > 0)
			submit.setText(response.submitText);
		else
			submit.setText(R.string.form_submit);
		submit.setOnClickListener(new ActionSubmitClickListener(a));
		a.fieldsLayout.addView(submit);
		showRows(a, response.items);
		this.looper.quit();
	}

	private static ArrayAdapter optionAdapter(ActionActivity a, ArrayList<CatalogItem> options) {
		String[] names = new String[options.size()];
		for (int i = 0; i < names.length; i++)
			names[i] = options.get(i).name;
		ArrayAdapter adapter = new ArrayAdapter(a, R.layout.simple_spinner_item_normal, names);
		adapter.setDropDownViewResource(R.layout.simple_spinner_item_normal);
		return adapter;
	}

	/** Shows the rows under the form; a tap opens the row's action with the form's values. */
	static void showRows(ActionActivity a, ArrayList<ActionItem> items) {
		a.resultsLayout.removeAllViews();
		ActionOwner owner = new ActionOwner(a);
		for (int i = 0; i < items.size(); i++) {
			TextView row = (TextView) View.inflate(a, R.layout.simple_spinner_item_normal, null);
			row.setText(items.get(i).title);
			row.setOnClickListener(new ActionItemClickListener(owner, items.get(i), a.fields));
			a.resultsLayout.addView(row);
		}
	}
}

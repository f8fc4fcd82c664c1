package cn.ralrotra.client1704488;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ActionLoadTask;
import unnamed.ActionParam;
import unnamed.ActionResponse;
import unnamed.ActionSearchClickListener;
import unnamed.ActionSubmitTask;
import unnamed.ActivityContentLayout;
import unnamed.ClearSearchClickListener;
import unnamed.IgnoreEditorActionListener;
import unnamed.ShowMainPanelClickListener;

/**
 * The form screen of an action of type 3 (extra "ActionItem"): /action/Show describes the form,
 * FinishLoadRunnable builds it, the confirm dialog submits it (getActionTask) with the attached
 * photo or file. The main panel holds the search bar, the form and the result rows; a chosen row
 * switches to the detail panel and opens its action.
 */
public class ActionActivity extends BaseActivity {
	/** Request code of the camera; it writes its photo to getPhotoFile. */
	public static final int REQUEST_PHOTO = 1;
	/** Request code of FileListActivity; it returns the path in the extra "FilePath". */
	public static final int REQUEST_FILE = 3;

	public ActionItem actionItem;
	public ActionResponse response;
	public ProgressDialog progressDialog;
	/** Shown while the form is being submitted. */
	public Dialog loadingDialog;
	/** Set once a successful load has ended. */
	public boolean loadFinished;
	public LinearLayout contentLayout;
	/** The form's fields, in the order the server gave them. */
	public ArrayList<ActionParam> fields = new ArrayList<ActionParam>();
	/** The photo or file sent with the form; the one chosen last wins. Null = none. */
	public File attachment;
	public TextView attachmentText;
	/** The keyword sent with the form while a search is shown; null = no search. */
	public String searchKeyword;
	public View searchBarLayout;
	public View searchResultLayout;
	public TextView searchKeywordText;
	/** The result row shown in the detail panel; null while the main panel shows. */
	public Object selectedItem;
	public View mainListLayout;
	public View mainToolbarLayout;
	public View detailLayout;
	public View detailToolbarLayout;
	public TextView detailTitleText;
	public LinearLayout fieldsLayout;
	public LinearLayout resultsLayout;
	private boolean innerMode;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		ProgressDialog submitting = new ProgressDialog(this);
		submitting.setMessage(getString(R.string.loading_message));
		submitting.setCancelable(false);
		this.loadingDialog = submitting;
		// The layout's constructor shows progressDialog and starts the load; the form is built when
		// the load ends, after onCreate has bound the panels.
		ActivityContentLayout layout = new ActivityContentLayout(this, this);
		this.mainview.addView(layout);
		this.mainToolbarLayout = layout.findViewById(R.id.action_main_toolbar);
		this.searchBarLayout = layout.findViewById(R.id.action_search_bar);
		this.searchResultLayout = layout.findViewById(R.id.action_search_result);
		this.searchKeywordText = (TextView) layout.findViewById(R.id.action_search_keyword);
		this.mainListLayout = layout.findViewById(R.id.action_main_list);
		this.fieldsLayout = (LinearLayout) layout.findViewById(R.id.action_fields);
		this.resultsLayout = (LinearLayout) layout.findViewById(R.id.action_results);
		this.detailToolbarLayout = layout.findViewById(R.id.action_detail_toolbar);
		this.detailLayout = layout.findViewById(R.id.action_detail);
		this.detailTitleText = (TextView) layout.findViewById(R.id.action_detail_title);
		EditText keywordEdit = (EditText) layout.findViewById(R.id.action_search_text);
		keywordEdit.setOnEditorActionListener(new IgnoreEditorActionListener(this));
		layout.findViewById(R.id.action_search_button).setOnClickListener(new ActionSearchClickListener(this, keywordEdit));
		layout.findViewById(R.id.action_search_clear).setOnClickListener(new ClearSearchClickListener(this));
		layout.findViewById(R.id.action_detail_back).setOnClickListener(new ShowMainPanelClickListener(this));
	}

	/** Takes the camera's photo (request 1) or the chosen file (request 3) as the attachment. */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;
		if (requestCode == REQUEST_PHOTO)
			attach(getPhotoFile(this));
		else if (requestCode == REQUEST_FILE && data != null && data.getStringExtra("FilePath") != null)
			attach(new File(data.getStringExtra("FilePath")));
	}

	private void attach(File file) {
		this.attachment = file;
		if (this.attachmentText != null)
			this.attachmentText.setText(file.getName());
	}

	/** The file CaptureClickListener asks the camera to write. */
	private static File getPhotoFile(Context context) {
		return new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/files/camera.jpg");
	}

	public static Runnable getLoadTask(ActionActivity a) {
		return new ActionLoadTask(a);
	}

	/** The Send task; it reads the fields' values now, on the UI thread. */
	public static Runnable getActionTask(ActionActivity a) {
		return new ActionSubmitTask(a, null);
	}

	public static void setInnerMode(ActionActivity a, boolean innerMode) {
		a.innerMode = innerMode;
	}

	public static boolean isInnerMode(ActionActivity a) {
		return a.innerMode;
	}

	/**
	 * Opens a result row: the detail panel shows the row, and its action starts with the form's
	 * current values as parameters.
	 */
	public static void openAction(ActionActivity a, Context context, ActionItem item, ArrayList params) {
		a.selectedItem = item;
		a.detailTitleText.setText(item.title);
		a.mainListLayout.setVisibility(View.GONE);
		a.mainToolbarLayout.setVisibility(View.GONE);
		a.detailLayout.setVisibility(View.VISIBLE);
		a.detailToolbarLayout.setVisibility(View.VISIBLE);
		ActionParam[] values = new ActionParam[params.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = (ActionParam) params.get(i);
			values[i].value = values[i].currentValue();
		}
		ActionLauncher.startActionForResult(a, item, "", values);
	}
}

package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1704488.ActionActivity;

/**
 * The search bar's button: sends the form with the typed keyword (ActionSubmitTask adds it as
 * "Keyword"); the bar gives way to the keyword and its clear button (ClearSearchClickListener).
 */
public final class ActionSearchClickListener implements View.OnClickListener {
	private final ActionActivity activity;
	private final EditText keywordEdit;

	public ActionSearchClickListener(ActionActivity activity, EditText keywordEdit) {
		this.activity = activity;
		this.keywordEdit = keywordEdit;
	}

	public void onClick(View v) {
		this.activity.searchKeyword = this.keywordEdit.getText().toString().trim();
		this.activity.searchKeywordText.setText(this.activity.searchKeyword);
		this.activity.searchBarLayout.setVisibility(View.GONE);
		this.activity.searchResultLayout.setVisibility(View.VISIBLE);
		this.activity.loadingDialog.show();
		new Thread(new ActionSubmitTask(this.activity, this.activity.searchKeyword)).start();
	}
}

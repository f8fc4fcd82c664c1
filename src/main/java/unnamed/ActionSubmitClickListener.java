/*
 * On click, asks whether to send the form, using the server's confirm text or, when that is empty,
 * the built-in question. Only the positive button sends it, through StartActionListener, which is
 * tied to this screen through ActionDialogHolder and ActionOwner; cancel just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.R;

/**
 * The form's submit button: asks for confirmation; StartActionListener then sends the form.
 */
public final class ActionSubmitClickListener implements View.OnClickListener {
	private final ActionActivity activity;

	public ActionSubmitClickListener(ActionActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String question = this.activity.response.confirmText;
		new AlertDialog.Builder(this.activity).setTitle(R.string.prompt_title)
				.setMessage(question.length() > 0 ? question : this.activity.getString(R.string.form_confirm))
				.setPositiveButton(R.string.confirm_ok, new StartActionListener(new ActionDialogHolder(new ActionOwner(this.activity))))
				.setNegativeButton(R.string.cancel, null).show();
	}
}

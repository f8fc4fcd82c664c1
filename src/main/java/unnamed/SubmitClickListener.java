/*
 * Click handler for the change-username submit button; it holds the parent view and both input
 * fields and starts a UsernameChangeTask for each click.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1704488.ChangeUsernameActivity;

final class SubmitClickListener implements android.view.View.OnClickListener {
    final ChangeUsernameView parent;
    final EditText passwordInput;
    final EditText nameInput;

    SubmitClickListener(ChangeUsernameView changeusernameview, ChangeUsernameActivity changeusernameactivity, EditText passwordText, EditText nameText) {
        parent = changeusernameview;
        passwordInput = passwordText;
        nameInput = nameText;
    }

    /**
     * Each click starts a new thread, so repeated taps send repeated requests; the field text is
     * read on that thread.
     */
    @Override
    public final void onClick(View view) {
        (new Thread(new UsernameChangeTask(this))).start();
    }
}

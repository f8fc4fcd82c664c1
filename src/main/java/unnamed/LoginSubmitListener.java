/*
 * Submit button on the login form: it reads and trims both fields and, only when neither is empty,
 * starts a new thread running LoginRequestTask with them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1704488.LoginActivity;

final class LoginSubmitListener implements android.view.View.OnClickListener {

    private EditText usernameEdit;
    private EditText passwordEdit;
    final LoginLayout layout;

    LoginSubmitListener(LoginLayout layout, LoginActivity activity, EditText usernameEditText,
            EditText passwordEditText) {
        this.layout = layout;

        this.usernameEdit = usernameEditText;
        this.passwordEdit = passwordEditText;
    }

    public final void onClick(View paramView) {
        String inputUsername = this.usernameEdit.getText().toString().trim();
        String inputPassword = this.passwordEdit.getText().toString().trim();
        // Blank input, such as a username of only spaces, trims to empty and is ignored without
        // any message.
        if ((inputUsername != null) && (inputPassword != null) && (!inputUsername.equals("")) && (!inputPassword.equals(""))) {
            new Thread(new LoginRequestTask(this, inputUsername, inputPassword)).start();
        }
    }

}

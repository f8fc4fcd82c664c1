package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client1704488.LoginActivity;

final class LoginSubmitListener implements android.view.View.OnClickListener {

    private EditText username;
    private EditText password;
    final LoginLayout layout;

    LoginSubmitListener(LoginLayout layout, LoginActivity activity, EditText usernameEditText,
            EditText passwordEditText) {
        this.layout = layout;

        this.username = usernameEditText;
        this.password = passwordEditText;
    }

    public final void onClick(View paramView) {
        String inputUsername = this.username.getText().toString().trim();
        String inputPassword = this.password.getText().toString().trim();
        if ((inputUsername != null) && (inputPassword != null) && (!inputUsername.equals("")) && (!inputPassword.equals(""))) {
            new Thread(new LoginRequestTask(this, inputUsername, inputPassword)).start();
        }
    }

}

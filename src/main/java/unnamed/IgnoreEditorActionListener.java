/*
 * Editor action handler that keeps no state and never consumes an action. Returning false lets the
 * text view apply its default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client1704488.ActionActivity;

public final class IgnoreEditorActionListener implements TextView.OnEditorActionListener {
    public IgnoreEditorActionListener(ActionActivity activity) {

    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return false;
    }
}

/*
 * Click handler that opens the file list screen and waits for its result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.FileListActivity;

public final class OpenFileListClickListener implements View.OnClickListener {
    private ActionActivity activity;

    public OpenFileListClickListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(v.getContext(), FileListActivity.class);
        // REQUEST_FILE tags this launch, so the activity's onActivityResult can tell the file
        // list's reply apart from other results.
        this.activity.startActivityForResult(intent, ActionActivity.REQUEST_FILE);
    }
}

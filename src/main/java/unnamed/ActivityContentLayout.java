/*
 * Inflates the activity's content view into itself and wires the activity's shared views to
 * listeners. Inner mode comes from the intent's "InnerMode" extra, which defaults to false. In
 * inner mode only the content area gets a touch handler. Otherwise the title bar and buttons are
 * shown and wired. Either way it then shows a cancellable spinner and starts the activity's load
 * task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client1704488.ActionActivity;

public final class ActivityContentLayout extends RelativeLayout {
    final ActionActivity activity;

    public ActivityContentLayout(ActionActivity activity, Context context) {
        super(context);
        this.activity = activity;

        inflate(context, 2130903040, this);
        // Inner mode is stored on the activity before the branch below reads it back.
        ActionActivity.setInnerMode(activity, activity.getIntent().getBooleanExtra("InnerMode", false));
        // The content layout exists only after inflating, so this lookup has to follow inflate.
        activity.contentLayout = (LinearLayout) findViewById(2131296264);

        if (ActionActivity.isInnerMode(activity)) {
            activity.contentLayout.setOnTouchListener(new GroupTouchListener(this, activity));
        } else {
            activity.initView();

            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);

            activity.btn_left.setImageDrawable(this.getResources().getDrawable(2130837558));
            activity.btn_left.setOnClickListener(new ActivityContentFinishClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new ActivityContentMenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new ActivityContentTitleBarTouchListener(this, activity));
            activity.contentLayout.setOnTouchListener(new ActivityContentTouchListener(this, activity));

        }

        activity.progressDialog = new ProgressDialog(context);

        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setMessage(activity.getString(2131165363));
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setCanceledOnTouchOutside(true);
        activity.progressDialog.show();

        // The flag is cleared before the thread starts, so the load task begins as not finished.
        activity.loadFinished = false;
        new Thread(ActionActivity.getLoadTask(activity)).start();
    }
}

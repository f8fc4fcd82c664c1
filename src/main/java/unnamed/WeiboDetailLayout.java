/*
 * Builds the detail page's root view. It inflates the layout, hands each child view to the
 * activity through its static setters, sets up the shared title bar, then starts loading. The list
 * view is stored before its divider is set, initView is called before leftLayout, titlebar,
 * btn_left and btn_menu are touched, and the progress dialog is created and shown before the load
 * task's thread starts, so the task and later runnables such as DetailUpdateRunnable find these
 * views and the dialog in place.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.WeiboDetailPageActivity;
import cn.ralrotra.client1704488.component.MyListView;
import cn.ralrotra.client1704488.component.MyScrollView;

public final class WeiboDetailLayout extends RelativeLayout {
	final WeiboDetailPageActivity activity;

	public WeiboDetailLayout(WeiboDetailPageActivity weiboDetailPageActivity,
			Context context) {
		super(context);
		this.activity = weiboDetailPageActivity;
		// inflate adds the layout's children to this RelativeLayout, so findViewById below
		// searches them.
		inflate(context, 2130903060, this);
		// The activity keeps these views for its load results, tabs and list; a cast fails at once
		// if a child has another type.
		WeiboDetailPageActivity.setScrollView(
				(this.activity),
				((MyScrollView) (this
						.findViewById(2131296323))));
		WeiboDetailPageActivity.setAvatarView(
				(this.activity),
				((ImageView) (this
						.findViewById(2131296320))));
		WeiboDetailPageActivity.setNameView(
				(this.activity),
				((TextView) (this
						.findViewById(2131296359))));
		WeiboDetailPageActivity.setExtraButton((this.activity),
				((RelativeLayout) (this.findViewById(2131296360))));
		WeiboDetailPageActivity.setMoreButton((this.activity),
				((RelativeLayout) (this.findViewById(2131296362))));
		WeiboDetailPageActivity.setAttachmentView(
				(this.activity),
				((TextView) (this
						.findViewById(2131296364))));
		WeiboDetailPageActivity.setPictureView(
				(this.activity),
				((ImageView) (this
						.findViewById(2131296366))));
		WeiboDetailPageActivity.setRetweetLayout((this.activity),
				((RelativeLayout) (this.findViewById(2131296367))));
		WeiboDetailPageActivity.setRetweetNameView(
				(this.activity),
				((TextView) (this
						.findViewById(2131296368))));
		WeiboDetailPageActivity.setRetweetAttachmentView(
				(this.activity),
				((TextView) (this
						.findViewById(2131296369))));
		WeiboDetailPageActivity.setRetweetPictureView(
				(this.activity),
				((ImageView) (this
						.findViewById(2131296370))));
		WeiboDetailPageActivity.setRetweetForwardCountView(
				(this.activity),
				((TextView) (this
						.findViewById(2131296371))));
		WeiboDetailPageActivity
				.setRetweetCommentCountView(
						(this.activity),
						((TextView) (this
								.findViewById(2131296372))));
		WeiboDetailPageActivity.setReplyText(
				(this.activity),
				((TextView) (this
						.findViewById(2131296373))));
		WeiboDetailPageActivity.setForwardTab(
				(this.activity),
				((TextView) (this
						.findViewById(2131296374))));
		WeiboDetailPageActivity.setCommentTab(
				(this.activity),
				((TextView) (this
						.findViewById(2131296376))));
		WeiboDetailPageActivity.setListView(
				(this.activity),
				((MyListView) (this
						.findViewById(2131296377))));
		// A 1-pixel divider separates the list rows.
		WeiboDetailPageActivity.getListView(this.activity).setDividerHeight(1);
		// The title bar's left button gets a back-style drawable and the close listener, and the
		// title bar and scroll view get touch listeners that deal with the menu bar.
		this.activity.initView();
		(this.activity.leftLayout).setVisibility(View.VISIBLE);
		(this.activity.titlebar).setVisibility(View.VISIBLE);
		(this.activity.btn_left).setImageDrawable((this.getResources()
				.getDrawable(2130837558)));
		(this.activity.btn_left)
				.setOnClickListener(new WeiboDetailCloseClickListener(this, activity));
		(this.activity.btn_menu)
				.setOnClickListener(new WeiboDetailMenuClickListener(this, activity));
		(this.activity.titlebar).setOnTouchListener(new WeiboDetailMenuBarTouchListener(
				this, activity));
		(WeiboDetailPageActivity.getScrollView(this.activity))
				.setOnTouchListener(new MenuBarHoldTouchListener(this, activity));
		// The dialog can be cancelled by back or a touch outside, which only hides it; the load
		// thread keeps running.
		WeiboDetailPageActivity.setProgressDialog(
				(this.activity),
				(new ProgressDialog(this.activity)));
		(WeiboDetailPageActivity.getProgressDialog(this.activity))
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		(WeiboDetailPageActivity.getProgressDialog(this.activity))
				.setMessage((this.activity.getString(2131165363)));
		(WeiboDetailPageActivity.getProgressDialog(this.activity))
				.setCancelable(true);
		(WeiboDetailPageActivity
				.getProgressDialog(this.activity))
				.setCanceledOnTouchOutside(true);
		(WeiboDetailPageActivity
				.getProgressDialog(this.activity)).show();
		(new Thread(WeiboDetailPageActivity.getLoadTask(this.activity)))
				.start();
	}
}

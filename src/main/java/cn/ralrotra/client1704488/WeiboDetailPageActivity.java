/*
 * Keeps the state of a post's detail screen and lets the layout, loaders and binders share it
 * through static accessors that take the activity as their first argument. onCreate reads the
 * request from the intent, sets the starting tab and next page numbers, and builds both loaders
 * before it adds the layout. bindDetail parses a page body and hands the binding to the activity's
 * handler, so views are changed on the handler's thread. bindAttachments turns a list of segments
 * into one text with tappable links.
 */
package cn.ralrotra.client1704488;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client1704488.component.MyListView;
import cn.ralrotra.client1704488.component.MyScrollView;
import unnamed.ActionItem;
import unnamed.CommentListAdapter;
import unnamed.DetailInfoBinder;
import unnamed.DetailListResult;
import unnamed.DetailPageLoader;
import unnamed.DetailPageResult;
import unnamed.LinkClickableSpan;
import unnamed.WeiboDetailInfo;
import unnamed.WeiboDetailLayout;
import unnamed.WeiboDetailLoadTask;

/**
 * A post's page (extra "ActionItem"): the post with its author, text, picture or forwarded post,
 * and two tabs, the forwards (list mode 1, shown first) and the comments (list mode 2). The first
 * page of each list comes with the page; "load more" fetches the next (DetailPageLoader).
 */
public class WeiboDetailPageActivity extends BaseActivity
{

	/**
	 * The action that opened this screen; onCreate reads its url at once, so the intent has to
	 * carry it.
	 */
	private ActionItem requestInfo;
	private String weiboId;
	/**
	 * Which tab is shown, 1 or 2; other classes switch it through setListMode.
	 */
	private byte listMode;
	/**
	 * Busy flag shared with other classes; being private, it is reached only through isLoading and
	 * setLoading.
	 */
	private boolean loading;
	/** The pages "load more" fetches next. */
	private int forwardPage;
	/**
	 * Besides setCommentPage, setCommentNext can set this to the page number the server returned.
	 */
	private int commentPage;
	/**
	 * Null until another class stores a dialog here through setProgressDialog.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Parsed results kept for the other classes; both stay null until their setters run.
	 */
	private DetailPageResult pageData;
	private DetailListResult detailResult;
	/**
	 * Separate adapters for the forward and the comment list, each null until set from outside.
	 */
	private CommentListAdapter forwardAdapter;
	private CommentListAdapter commentAdapter;
	/**
	 * Assigned only in onCreate; neither loader has a setter, only getLoadTask and getReloadTask.
	 */
	private WeiboDetailLoadTask loadTask;
	private DetailPageLoader reloadTask;

	/**
	 * Every view field from here on is null until its setter is called, so reading one before the
	 * layout has handed it over yields null.
	 */
	private MyScrollView scrollView;
	private ImageView avatarView;
	private TextView nameView;
	private RelativeLayout extraButton;
	private RelativeLayout moreButton;
	private TextView attachmentView;
	private ImageView pictureView;
	private RelativeLayout retweetLayout;
	private TextView retweetNameView;
	private TextView retweetAttachmentView;
	private ImageView retweetPictureView;
	private TextView retweetForwardCountView;
	private TextView retweetCommentCountView;
	/** The post's time and source line. */
	private TextView contentView;
	private TextView forwardTab;
	private TextView commentTab;
	private MyListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast expects a serializable ActionItem stored under this key.
		this.requestInfo = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// The post is named by the action's source id; its lists are fetched by it.
		this.weiboId = this.requestInfo.url;
		// The forwards tab is shown first.
		this.listMode = 1;
		// Page 1 of both lists comes with the post.
		this.forwardPage = 2;
		this.commentPage = 2;
		this.loadTask = new WeiboDetailLoadTask(this);
		this.reloadTask = new DetailPageLoader(this);
		// Last: the layout's constructor starts the load.
		this.mainview.addView(new WeiboDetailLayout(this, this));
	}

	/** Parses the page body (on the loading thread) and posts its binding to the screen. */
	public static void bindDetail(WeiboDetailPageActivity a, Activity context, String content) throws Exception
	{
		// The parse runs on the calling thread, and a parse failure surfaces as the declared
		// exception before anything is posted; only the binding itself goes through the handler.
		a.handler.post(new DetailInfoBinder(a, new WeiboDetailInfo(content), context));
	}

	/**
	 * Shows a text given as segments: a segment's title is its text; a segment of type 0 is plain
	 * text, any other is a link that starts the segment as an action.
	 */
	public static void bindAttachments(WeiboDetailPageActivity a, ArrayList segments, TextView view)
	{
		// One builder collects every segment, so the view gets a single text with all links in
		// place.
		SpannableStringBuilder text = new SpannableStringBuilder();
		// An empty list gives the view an empty text, and the movement method is still set.
		for (Object segment : segments)
		{
			ActionItem item = (ActionItem) segment;
			// start marks where this segment begins, so a link covers exactly its title: titles
			// "Hi " (type 0) then "#tag" (type 1) give "Hi #tag" with the link from 3 to 7.
			int start = text.length();
			text.append(item.title);
			// EXCLUSIVE_EXCLUSIVE keeps the span from growing when the next segment is appended
			// right after it, so a plain segment that follows does not become part of the link.
			if (item.type != 0)
				text.setSpan(new LinkClickableSpan(a, item), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		view.setText(text);
		// LinkMovementMethod routes taps to the clickable spans; without it the links would be
		// drawn but would not respond.
		view.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/** The next page of comments is the one the server named. */
	public static void setCommentNext(WeiboDetailPageActivity a, Integer next) { a.commentPage = next.intValue(); }

	/**
	 * Each accessor from here on reads or writes a single field and does nothing else.
	 */
	public static Handler getHandler(WeiboDetailPageActivity a) { return a.handler; }
	public static ActionItem getRequestInfo(WeiboDetailPageActivity a) { return a.requestInfo; }
	public static String getWeiboId(WeiboDetailPageActivity a) { return a.weiboId; }
	public static byte getListMode(WeiboDetailPageActivity a) { return a.listMode; }
	public static void setListMode(WeiboDetailPageActivity a, byte mode) { a.listMode = mode; }
	public static boolean isLoading(WeiboDetailPageActivity a) { return a.loading; }
	public static void setLoading(WeiboDetailPageActivity a, boolean loading) { a.loading = loading; }
	public static int getForwardPage(WeiboDetailPageActivity a) { return a.forwardPage; }
	public static void setForwardPage(WeiboDetailPageActivity a, int page) { a.forwardPage = page; }
	public static int getCommentPage(WeiboDetailPageActivity a) { return a.commentPage; }
	public static void setCommentPage(WeiboDetailPageActivity a, int page) { a.commentPage = page; }
	public static ProgressDialog getProgressDialog(WeiboDetailPageActivity a) { return a.progressDialog; }
	public static void setProgressDialog(WeiboDetailPageActivity a, ProgressDialog dialog) { a.progressDialog = dialog; }
	public static DetailPageResult getPageData(WeiboDetailPageActivity a) { return a.pageData; }
	public static void setPageData(WeiboDetailPageActivity a, DetailPageResult data) { a.pageData = data; }
	public static DetailListResult getDetailResult(WeiboDetailPageActivity a) { return a.detailResult; }
	public static void setDetailResult(WeiboDetailPageActivity a, DetailListResult result) { a.detailResult = result; }
	public static CommentListAdapter getForwardAdapter(WeiboDetailPageActivity a) { return a.forwardAdapter; }
	public static void setForwardAdapter(WeiboDetailPageActivity a, CommentListAdapter adapter) { a.forwardAdapter = adapter; }
	public static CommentListAdapter getCommentAdapter(WeiboDetailPageActivity a) { return a.commentAdapter; }
	public static void setCommentAdapter(WeiboDetailPageActivity a, CommentListAdapter adapter) { a.commentAdapter = adapter; }
	public static WeiboDetailLoadTask getLoadTask(WeiboDetailPageActivity a) { return a.loadTask; }
	public static DetailPageLoader getReloadTask(WeiboDetailPageActivity a) { return a.reloadTask; }

	// The views, handed over by WeiboDetailLayout.
	public static MyScrollView getScrollView(WeiboDetailPageActivity a) { return a.scrollView; }
	public static void setScrollView(WeiboDetailPageActivity a, MyScrollView view) { a.scrollView = view; }
	public static ImageView getAvatarView(WeiboDetailPageActivity a) { return a.avatarView; }
	public static void setAvatarView(WeiboDetailPageActivity a, ImageView view) { a.avatarView = view; }
	public static TextView getNameView(WeiboDetailPageActivity a) { return a.nameView; }
	public static void setNameView(WeiboDetailPageActivity a, TextView view) { a.nameView = view; }
	public static RelativeLayout getExtraButton(WeiboDetailPageActivity a) { return a.extraButton; }
	public static void setExtraButton(WeiboDetailPageActivity a, RelativeLayout view) { a.extraButton = view; }
	public static RelativeLayout getMoreButton(WeiboDetailPageActivity a) { return a.moreButton; }
	public static void setMoreButton(WeiboDetailPageActivity a, RelativeLayout view) { a.moreButton = view; }
	public static TextView getAttachmentView(WeiboDetailPageActivity a) { return a.attachmentView; }
	public static void setAttachmentView(WeiboDetailPageActivity a, TextView view) { a.attachmentView = view; }
	public static ImageView getPictureView(WeiboDetailPageActivity a) { return a.pictureView; }
	public static void setPictureView(WeiboDetailPageActivity a, ImageView view) { a.pictureView = view; }
	public static RelativeLayout getRetweetLayout(WeiboDetailPageActivity a) { return a.retweetLayout; }
	public static void setRetweetLayout(WeiboDetailPageActivity a, RelativeLayout view) { a.retweetLayout = view; }
	public static TextView getRetweetNameView(WeiboDetailPageActivity a) { return a.retweetNameView; }
	public static void setRetweetNameView(WeiboDetailPageActivity a, TextView view) { a.retweetNameView = view; }
	public static TextView getRetweetAttachmentView(WeiboDetailPageActivity a) { return a.retweetAttachmentView; }
	public static void setRetweetAttachmentView(WeiboDetailPageActivity a, TextView view) { a.retweetAttachmentView = view; }
	public static ImageView getRetweetPictureView(WeiboDetailPageActivity a) { return a.retweetPictureView; }
	public static void setRetweetPictureView(WeiboDetailPageActivity a, ImageView view) { a.retweetPictureView = view; }
	public static TextView getRetweetForwardCountView(WeiboDetailPageActivity a) { return a.retweetForwardCountView; }
	public static void setRetweetForwardCountView(WeiboDetailPageActivity a, TextView view) { a.retweetForwardCountView = view; }
	public static TextView getRetweetCommentCountView(WeiboDetailPageActivity a) { return a.retweetCommentCountView; }
	public static void setRetweetCommentCountView(WeiboDetailPageActivity a, TextView view) { a.retweetCommentCountView = view; }
	public static TextView getContentView(WeiboDetailPageActivity a) { return a.contentView; }
	/**
	 * Despite its name, this stores contentView, the field that getContentView returns.
	 */
	public static void setReplyText(WeiboDetailPageActivity a, TextView view) { a.contentView = view; }
	public static TextView getForwardTab(WeiboDetailPageActivity a) { return a.forwardTab; }
	public static void setForwardTab(WeiboDetailPageActivity a, TextView view) { a.forwardTab = view; }
	public static TextView getCommentTab(WeiboDetailPageActivity a) { return a.commentTab; }
	public static void setCommentTab(WeiboDetailPageActivity a, TextView view) { a.commentTab = view; }
	/**
	 * The list that shows the current tab's rows.
	 */
	public static MyListView getListView(WeiboDetailPageActivity a) { return a.listView; }
	public static void setListView(WeiboDetailPageActivity a, MyListView view) { a.listView = view; }
}

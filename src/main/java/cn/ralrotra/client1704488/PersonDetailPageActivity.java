/*
 * Holds the state and views of a person's page. onCreate reads the ActionItem extra, measures the
 * screen width, makes the PersonDetailLoader and then adds the PersonDetailLayout to the base
 * screen's main view. Code outside the class reads and sets the rest through the static getters
 * and setters: the inner-mode and loading flags, the progress dialog, the page result and every
 * view of the page. showContent parses a page body on the calling thread and posts a
 * PersonDetailDataBinder to the handler, so the views are filled on the handler's thread.
 */
package cn.ralrotra.client1704488;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client1704488.component.MyListView;
import cn.ralrotra.client1704488.component.MyScrollView;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.DetailPageResult;
import unnamed.PersonData;
import unnamed.PersonDetailDataBinder;
import unnamed.PersonDetailLayout;
import unnamed.PersonDetailLoader;

/**
 * A person's page (extras "ActionItem", "InnerMode" = hosted in ContentActivityGroup): profile,
 * three counters, two buttons and the related list; each starts its own action.
 */
public class PersonDetailPageActivity extends BaseActivity
{

	/**
	 * The item from the intent; null if the ActionItem extra is missing.
	 */
	private ActionItem item;
	/**
	 * False until setInnerMode stores a value; onCreate does not read the InnerMode extra itself.
	 */
	private boolean innerMode;
	/**
	 * Changed only through setLoading; onCreate leaves it false.
	 */
	private boolean loading;
	/**
	 * Taken once in onCreate from DensityUtil.getScreenWidth and not measured again.
	 */
	private int screenWidth;
	/**
	 * Null until setProgressDialog; this class neither shows nor dismisses it.
	 */
	private ProgressDialog progressDialog;
	/**
	 * The loaded page result, null until setPage.
	 */
	private DetailPageResult page;
	/**
	 * Made once in onCreate and never replaced, so getLoadTask always returns the same loader.
	 */
	private PersonDetailLoader loadTask;

	/**
	 * Each view field below stays null until its setter is called, so a getter used earlier
	 * returns null.
	 */
	private MyScrollView scrollView;
	private RelativeLayout profileLayout;
	private ImageView avatarView;
	private TextView nameView;
	private TextView primaryButton;
	private TextView secondaryButton;
	private ImageView genderIcon;
	private TextView subtitleView;
	private TextView summaryView;
	private RelativeLayout firstCounterLayout;
	private TextView firstCountView;
	private TextView firstLabelView;
	private RelativeLayout secondCounterLayout;
	private TextView secondCountView;
	private TextView secondLabelView;
	private RelativeLayout thirdCounterLayout;
	private TextView thirdCountView;
	private TextView thirdLabelView;
	private MyListView listView;
	private Button moreButton;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		this.screenWidth = DensityUtil.getScreenWidth(this);
		// Made before the layout is added, so the layout can already reach it through getLoadTask.
		this.loadTask = new PersonDetailLoader(this);
		// Last: the layout reads InnerMode and starts the load.
		this.mainview.addView(new PersonDetailLayout(this, this));
	}

	/** Parses the page body (on the loading thread) and posts its binding to the screen. */
	public static void showContent(PersonDetailPageActivity a, Activity context, String content) throws Exception
	{
		// PersonData is built here on the calling thread, so a parse failure throws out of
		// showContent and nothing is posted; only the binding runs on the handler's thread. The
		// context passed in goes to the binder and is separate from the page activity a.
		a.handler.post(new PersonDetailDataBinder(a, new PersonData(content), context));
	}

	/**
	 * The handler belongs to the base screen; the binder posted by showContent runs on it.
	 */
	public static Handler getHandler(PersonDetailPageActivity a) { return a.handler; }
	public static ActionItem getItem(PersonDetailPageActivity a) { return a.item; }
	public static boolean isInnerMode(PersonDetailPageActivity a) { return a.innerMode; }
	/**
	 * Plain setters: they store the value only and start no loading or redraw.
	 */
	public static void setInnerMode(PersonDetailPageActivity a, boolean innerMode) { a.innerMode = innerMode; }
	public static boolean isLoading(PersonDetailPageActivity a) { return a.loading; }
	public static void setLoading(PersonDetailPageActivity a, boolean loading) { a.loading = loading; }
	public static int getScreenWidth(PersonDetailPageActivity a) { return a.screenWidth; }
	public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) { return a.progressDialog; }
	/**
	 * Replacing the dialog does not dismiss the one stored before.
	 */
	public static void setProgressDialog(PersonDetailPageActivity a, ProgressDialog dialog) { a.progressDialog = dialog; }
	public static DetailPageResult getPage(PersonDetailPageActivity a) { return a.page; }
	public static void setPage(PersonDetailPageActivity a, DetailPageResult page) { a.page = page; }
	public static PersonDetailLoader getLoadTask(PersonDetailPageActivity a) { return a.loadTask; }

	// The views, handed over by PersonDetailLayout.
	public static MyScrollView getScrollView(PersonDetailPageActivity a) { return a.scrollView; }
	/**
	 * Storing a view here does not add it to any layout; the caller places it.
	 */
	public static void setScrollView(PersonDetailPageActivity a, MyScrollView view) { a.scrollView = view; }
	public static RelativeLayout getProfileLayout(PersonDetailPageActivity a) { return a.profileLayout; }
	public static void setProfileLayout(PersonDetailPageActivity a, RelativeLayout view) { a.profileLayout = view; }
	public static ImageView getAvatarView(PersonDetailPageActivity a) { return a.avatarView; }
	public static void setAvatarView(PersonDetailPageActivity a, ImageView view) { a.avatarView = view; }
	public static TextView getNameView(PersonDetailPageActivity a) { return a.nameView; }
	public static void setNameView(PersonDetailPageActivity a, TextView view) { a.nameView = view; }
	public static TextView getPrimaryButton(PersonDetailPageActivity a) { return a.primaryButton; }
	public static void setPrimaryButton(PersonDetailPageActivity a, TextView view) { a.primaryButton = view; }
	public static TextView getSecondaryButton(PersonDetailPageActivity a) { return a.secondaryButton; }
	public static void setSecondaryButton(PersonDetailPageActivity a, TextView view) { a.secondaryButton = view; }
	public static ImageView getGenderIcon(PersonDetailPageActivity a) { return a.genderIcon; }
	public static void setGenderIcon(PersonDetailPageActivity a, ImageView view) { a.genderIcon = view; }
	public static TextView getSubtitleView(PersonDetailPageActivity a) { return a.subtitleView; }
	public static void setSubtitleView(PersonDetailPageActivity a, TextView view) { a.subtitleView = view; }
	public static TextView getSummaryView(PersonDetailPageActivity a) { return a.summaryView; }
	public static void setSummaryView(PersonDetailPageActivity a, TextView view) { a.summaryView = view; }
	/**
	 * The three counters each have a layout, a count view and a label view, kept as separate
	 * fields in the same order.
	 */
	public static RelativeLayout getFirstCounterLayout(PersonDetailPageActivity a) { return a.firstCounterLayout; }
	public static void setFirstCounterLayout(PersonDetailPageActivity a, RelativeLayout view) { a.firstCounterLayout = view; }
	public static TextView getFirstCountView(PersonDetailPageActivity a) { return a.firstCountView; }
	public static void setFirstCountView(PersonDetailPageActivity a, TextView view) { a.firstCountView = view; }
	public static TextView getFirstLabelView(PersonDetailPageActivity a) { return a.firstLabelView; }
	public static void setFirstLabelView(PersonDetailPageActivity a, TextView view) { a.firstLabelView = view; }
	public static RelativeLayout getSecondCounterLayout(PersonDetailPageActivity a) { return a.secondCounterLayout; }
	public static void setSecondCounterLayout(PersonDetailPageActivity a, RelativeLayout view) { a.secondCounterLayout = view; }
	public static TextView getSecondCountView(PersonDetailPageActivity a) { return a.secondCountView; }
	public static void setSecondCountView(PersonDetailPageActivity a, TextView view) { a.secondCountView = view; }
	public static TextView getSecondLabelView(PersonDetailPageActivity a) { return a.secondLabelView; }
	public static void setSecondLabelView(PersonDetailPageActivity a, TextView view) { a.secondLabelView = view; }
	public static RelativeLayout getThirdCounterLayout(PersonDetailPageActivity a) { return a.thirdCounterLayout; }
	public static void setThirdCounterLayout(PersonDetailPageActivity a, RelativeLayout view) { a.thirdCounterLayout = view; }
	public static TextView getThirdCountView(PersonDetailPageActivity a) { return a.thirdCountView; }
	public static void setThirdCountView(PersonDetailPageActivity a, TextView view) { a.thirdCountView = view; }
	public static TextView getThirdLabelView(PersonDetailPageActivity a) { return a.thirdLabelView; }
	public static void setThirdLabelView(PersonDetailPageActivity a, TextView view) { a.thirdLabelView = view; }
	/**
	 * A MyListView, not a plain ListView, so the setter accepts only that type.
	 */
	public static MyListView getListView(PersonDetailPageActivity a) { return a.listView; }
	public static void setListView(PersonDetailPageActivity a, MyListView view) { a.listView = view; }
	public static Button getMoreButton(PersonDetailPageActivity a) { return a.moreButton; }
	/**
	 * The more button is a Button, unlike the two action buttons above, which are TextViews.
	 */
	public static void setMoreButton(PersonDetailPageActivity a, Button view) { a.moreButton = view; }
}

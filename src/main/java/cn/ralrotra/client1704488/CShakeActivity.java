/*
 * Runs a shake-for-a-result screen. Most of its views, animations, the sound helper and the shake
 * listener are handed in through the static setters, while onCreate binds only the hint, the two
 * result views and the hide animation after the layout is added. showResultPanel sets the locked
 * flag and fetches the result on a worker thread. showResult then runs through handler, clears the
 * flag and fills either the two-item view (type 11) or the single view. The listener and sound
 * helper must be set before onResume and onDestroy run, since both are used there without a null
 * check.
 */
package cn.ralrotra.client1704488;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ErrorDialogTask;
import unnamed.HttpHelper;
import unnamed.ServerConfig;
import unnamed.ShakeLayout;
import unnamed.ShakeListener;
import unnamed.ShakeResult;
import unnamed.SoundHelper;

/**
 * Shake screen (action uiControl 11, 12, 18 or 19, its "show type"): a shake of the phone plays
 * the shake sound, vibrates when the "vibrate" setting is on, asks the server for a result and
 * shows it in the result panel (type 11: two items; the others: one). A shake while the panel
 * shows hides it; a shake while a result loads does nothing.
 */
public class CShakeActivity extends BaseActivity {
	/**
	 * Read from the "ActionItem" extra; its host, actionId, zid and uiControl build the request,
	 * and uiControl picks which result view is filled.
	 */
	private ActionItem actionItem;
	/**
	 * True from showResultPanel until showResult runs; isLocked exposes it so a shake during a
	 * load can be ignored.
	 */
	private boolean locked;
	/**
	 * Zero until setPanelHeight is called; any value of zero or less leaves the result layout's
	 * own height in place.
	 */
	private int panelHeight;
	private RelativeLayout mainLayout;
	private RelativeLayout resultLayout;
	private RelativeLayout tabLayout;
	private RelativeLayout tabShadowLayout;
	private RelativeLayout firstTabLayout;
	private RelativeLayout secondTabLayout;
	private RelativeLayout loadingLayout;
	/**
	 * Filled for every type other than 11, with the first item only.
	 */
	private View singleResultView;
	/**
	 * Filled for type 11, with one or two items.
	 */
	private View itemsResultView;
	private TextView hintView;
	private ImageView shakeImage;
	private ImageView firstTabImage;
	private ImageView secondTabImage;
	private ImageView thirdTabImage;
	private ImageView loadingImage;
	private ImageView resultImage;
	private TextView resultTitleText;
	private TextView resultContentText;
	private ImageView firstItemImage;
	private TextView firstItemTitleText;
	private ImageView firstItemIconImage;
	private TextView firstItemContentText;
	private TextView firstItemExtraText;
	private ImageView secondItemImage;
	private TextView secondItemTitleText;
	private TextView secondItemContentText;
	private ImageView secondItemIconImage;
	private ImageView closeImage;
	private AnimationDrawable shakeAnimation;
	private Animation resultAnimation;
	private Animation hideAnimation;
	private SoundHelper soundHelper;
	private ShakeListener shakeListener;

	/**
	 * The intent must carry an ActionItem, since its title is read here. The layout is added
	 * before the findViewById calls because those views belong to it.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		ShakeLayout layout = new ShakeLayout(this, this);
		this.mainview.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.hintView = (TextView) findViewById(R.id.shake_hint);
		this.singleResultView = findViewById(R.id.shake_single_result);
		this.itemsResultView = findViewById(R.id.shake_items_result);
		this.hideAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_result_hide);
		this.titleText.setText(this.actionItem.title);
	}

	protected void onResume() {
		super.onResume();
		// shakeListener must already be set; it is stopped again in onPause, so shakes are only
		// sensed while the screen is in front.
		this.shakeListener.start();
	}

	protected void onPause() {
		this.shakeListener.stop();
		super.onPause();
	}

	protected void onDestroy() {
		// Frees the sound pool held by the helper; soundHelper must have been set.
		this.soundHelper.soundPool.release();
		super.onDestroy();
	}

	/**
	 * Locks the screen, vibrates if set, and loads a result from the server; the panel opens when
	 * it arrives, an error shows the shake-failed dialog.
	 */
	public void showResultPanel() {
		// Set before the thread starts, so the screen reports busy for the whole request.
		this.locked = true;
		// Reads the package's default preference file; with no "vibrate" entry the default false
		// means no vibration.
		if (getSharedPreferences("cn.ralrotra.client1704488_preferences", Context.MODE_PRIVATE).getBoolean("vibrate", false))
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
		this.loadingLayout.setVisibility(View.VISIBLE);
		// For example, actionId 5, zid 7 and uiControl 12 give the base address +
		// "/content/Shake." + the page extension + "?ActionID=5&ZID=7&UIControl=12", followed by
		// the common parameters.
		final String url = ServerConfig.getBaseUrl(this, this.actionItem.host) + "/content/Shake."
				+ ServerConfig.pageExtension + "?ActionID=" + this.actionItem.actionId + "&ZID=" + this.actionItem.zid
				+ "&UIControl=" + this.actionItem.uiControl + ServerConfig.getCommonParams(this);
		new Thread(new Runnable() {
			public void run() {
				ShakeResult result;
				try {
					// Any exception, whether from the request or the parse, turns into null, and
					// showResult treats null as a failure.
					result = new ShakeResult(HttpHelper.request(CShakeActivity.this, url, 0, false, true));
				} catch (Exception e) {
					result = null;
				}
				final ShakeResult reply = result;
				// Views are touched only in the posted runnable, on the thread that created
				// handler in BaseActivity.onCreate.
				CShakeActivity.this.handler.post(new Runnable() {
					public void run() {
						showResult(reply);
					}
				});
			}
		}).start();
	}

	private void showResult(ShakeResult result) {
		// The loading view hides and the lock clears before the result is checked, so a failed
		// shake also frees the screen for the next one.
		this.loadingLayout.setVisibility(View.GONE);
		this.locked = false;
		// There are three failure cases: no result, a status without success, or an empty item
		// list. Each shows the error dialog and leaves the panel hidden.
		if (result == null || !result.status.success || result.items.size() == 0) {
			new ErrorDialogTask(this).run();
			return;
		}
		ShakeResult.Item first = (ShakeResult.Item) result.items.get(0);
		// Only type 11 uses the two-item view; the first item also fills the extra text there.
		if (this.actionItem.uiControl == 11) {
			this.singleResultView.setVisibility(View.GONE);
			this.itemsResultView.setVisibility(View.VISIBLE);
			showImage(first.image, this.firstItemImage);
			showImage(first.icon, this.firstItemIconImage);
			this.firstItemTitleText.setText(first.title);
			this.firstItemContentText.setText(first.content);
			this.firstItemExtraText.setText(first.extra);
			// With exactly one item, the second tab is hidden. With two or more, only index 1 is
			// shown, and any further items are ignored.
			if (result.items.size() > 1) {
				ShakeResult.Item second = (ShakeResult.Item) result.items.get(1);
				this.secondTabLayout.setVisibility(View.VISIBLE);
				showImage(second.image, this.secondItemImage);
				showImage(second.icon, this.secondItemIconImage);
				this.secondItemTitleText.setText(second.title);
				this.secondItemContentText.setText(second.content);
			} else {
				this.secondTabLayout.setVisibility(View.GONE);
			}
		} else {
			// Types 12, 18, 19 and any other value share the single view and show only the first
			// item's image, title and content.
			this.itemsResultView.setVisibility(View.GONE);
			this.singleResultView.setVisibility(View.VISIBLE);
			showImage(first.image, this.resultImage);
			this.resultTitleText.setText(first.title);
			this.resultContentText.setText(first.content);
		}
		// Types without a panel height (18) keep the layout's own height.
		if (this.panelHeight > 0)
			this.resultLayout.getLayoutParams().height = this.panelHeight;
		this.resultLayout.setVisibility(View.VISIBLE);
		// Runs the animation handed in through setResultAnimation.
		this.resultLayout.startAnimation(this.resultAnimation);
	}

	private void showImage(String url, ImageView imageView) {
		// An empty address leaves the image view as it was.
		if (url.equals(""))
			return;
		this.imageDownload.download(this, url, imageView, null, 0, 0, null, 0);
	}

	public void hideResultPanel() {
		// Hides the panel at once, without hideAnimation, and brings the hint back.
		this.resultLayout.setVisibility(View.GONE);
		this.hintView.setVisibility(View.VISIBLE);
	}

	public static boolean isLocked(CShakeActivity activity) {
		return activity.locked;
	}

	/**
	 * The show type is the action's uiControl value.
	 */
	public static int getShowType(CShakeActivity activity) {
		return activity.actionItem.uiControl;
	}

	public static void setPanelHeight(CShakeActivity activity, int height) {
		activity.panelHeight = height;
	}

	public static RelativeLayout getResultPanel(CShakeActivity activity) {
		return activity.resultLayout;
	}

	public static View getResultView11(CShakeActivity activity) {
		return activity.itemsResultView;
	}

	public static View getResultView12(CShakeActivity activity) {
		return activity.singleResultView;
	}

	/**
	 * Types 12, 18 and 19 all return the same single-result view.
	 */
	public static View getResultView18(CShakeActivity activity) {
		return activity.singleResultView;
	}

	public static View getResultView19(CShakeActivity activity) {
		return activity.singleResultView;
	}

	public static Animation getHideAnimation(CShakeActivity activity) {
		return activity.hideAnimation;
	}

	public static TextView getHintView(CShakeActivity activity) {
		return activity.hintView;
	}

	/** Looked up beside the main layout, since the shake layout asks for it while it is built. */
	public static View getDefaultShadow(CShakeActivity activity) {
		// mainLayout must already be set through setMainLayout and attached to a parent, or the
		// lookup has no view to start from.
		return ((View) activity.mainLayout.getParent()).findViewById(R.id.shake_default_shadow);
	}

	public static SoundHelper getSoundHelper(CShakeActivity activity) {
		return activity.soundHelper;
	}

	public static void setSoundHelper(CShakeActivity activity, SoundHelper soundHelper) {
		activity.soundHelper = soundHelper;
	}

	public static ShakeListener getShakeListener(CShakeActivity activity) {
		return activity.shakeListener;
	}

	public static void setShakeListener(CShakeActivity activity, ShakeListener shakeListener) {
		activity.shakeListener = shakeListener;
	}

	public static AnimationDrawable getShakeAnimation(CShakeActivity activity) {
		return activity.shakeAnimation;
	}

	public static void setShakeAnimation(CShakeActivity activity, AnimationDrawable animation) {
		activity.shakeAnimation = animation;
	}

	public static ImageView getShakeImage(CShakeActivity activity) {
		return activity.shakeImage;
	}

	public static void setShakeImage(CShakeActivity activity, ImageView view) {
		activity.shakeImage = view;
	}

	public static RelativeLayout getTabLayout(CShakeActivity activity) {
		return activity.tabLayout;
	}

	public static void setTabLayout(CShakeActivity activity, RelativeLayout view) {
		activity.tabLayout = view;
	}

	public static RelativeLayout getTabShadowLayout(CShakeActivity activity) {
		return activity.tabShadowLayout;
	}

	public static void setTabShadowLayout(CShakeActivity activity, RelativeLayout view) {
		activity.tabShadowLayout = view;
	}

	public static void setMainLayout(CShakeActivity activity, RelativeLayout view) {
		activity.mainLayout = view;
	}

	public static void setResultLayout(CShakeActivity activity, RelativeLayout view) {
		activity.resultLayout = view;
	}

	public static void setFirstTabLayout(CShakeActivity activity, RelativeLayout view) {
		activity.firstTabLayout = view;
	}

	public static void setSecondTabLayout(CShakeActivity activity, RelativeLayout view) {
		activity.secondTabLayout = view;
	}

	public static void setLoadingLayout(CShakeActivity activity, RelativeLayout view) {
		activity.loadingLayout = view;
	}

	public static void setFirstTabImage(CShakeActivity activity, ImageView view) {
		activity.firstTabImage = view;
	}

	public static void setSecondTabImage(CShakeActivity activity, ImageView view) {
		activity.secondTabImage = view;
	}

	public static void setThirdTabImage(CShakeActivity activity, ImageView view) {
		activity.thirdTabImage = view;
	}

	public static void setLoadingImage(CShakeActivity activity, ImageView view) {
		activity.loadingImage = view;
	}

	public static void setResultImage(CShakeActivity activity, ImageView view) {
		activity.resultImage = view;
	}

	public static void setResultTitleText(CShakeActivity activity, TextView view) {
		activity.resultTitleText = view;
	}

	public static void setResultContentText(CShakeActivity activity, TextView view) {
		activity.resultContentText = view;
	}

	public static void setResultAnimation(CShakeActivity activity, Animation animation) {
		activity.resultAnimation = animation;
	}

	public static void setFirstItemImage(CShakeActivity activity, ImageView view) {
		activity.firstItemImage = view;
	}

	public static void setFirstItemTitleText(CShakeActivity activity, TextView view) {
		activity.firstItemTitleText = view;
	}

	public static void setFirstItemIconImage(CShakeActivity activity, ImageView view) {
		activity.firstItemIconImage = view;
	}

	public static void setFirstItemContentText(CShakeActivity activity, TextView view) {
		activity.firstItemContentText = view;
	}

	public static void setFirstItemExtraText(CShakeActivity activity, TextView view) {
		activity.firstItemExtraText = view;
	}

	public static void setSecondItemImage(CShakeActivity activity, ImageView view) {
		activity.secondItemImage = view;
	}

	public static void setSecondItemTitleText(CShakeActivity activity, TextView view) {
		activity.secondItemTitleText = view;
	}

	public static void setSecondItemContentText(CShakeActivity activity, TextView view) {
		activity.secondItemContentText = view;
	}

	public static void setSecondItemIconImage(CShakeActivity activity, ImageView view) {
		activity.secondItemIconImage = view;
	}

	/** A tap on the close mark hides the result panel, as a second shake does. */
	public static void setCloseImage(final CShakeActivity activity, ImageView view) {
		activity.closeImage = view;
		// The listener keeps a reference to the activity passed in and calls hideResultPanel on
		// it.
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				activity.hideResultPanel();
			}
		});
	}
}

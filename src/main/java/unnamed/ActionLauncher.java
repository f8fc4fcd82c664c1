/*
 * Turns an ActionItem into an Intent and launches it. buildIntent picks the target: a positive
 * dynaId overrides everything, otherwise item.type picks the branch and, for list and content
 * types, uiControl picks the screen. Screens marked callable receive a copy of the item, with the
 * caller's param appended, plus its ids as extras; dialer, view-URL and other-app intents get only
 * a fixed flag set. The start methods all go through buildIntent, except that type 4 in
 * startActionForResult shows a spinner and hands off to ActionPreloadThread. The remaining entry
 * points show a chooser dialog or start background tasks that load an action by id or URL.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import cn.ralrotra.client1704488.ActionActivity;
import cn.ralrotra.client1704488.CListActivity;
import cn.ralrotra.client1704488.CListFullActivity;
import cn.ralrotra.client1704488.CListGalleryActivity;
import cn.ralrotra.client1704488.CListGridActivity;
import cn.ralrotra.client1704488.CListGridImgTxtActivity;
import cn.ralrotra.client1704488.CListMapActivity;
import cn.ralrotra.client1704488.CShakeActivity;
import cn.ralrotra.client1704488.CommodityDetailPageActivity;
import cn.ralrotra.client1704488.ContentShowActivity;
import cn.ralrotra.client1704488.ImageViewerActivity;
import cn.ralrotra.client1704488.PaylistActivity;
import cn.ralrotra.client1704488.PersonDetailPageActivity;
import cn.ralrotra.client1704488.WebActivity;
import cn.ralrotra.client1704488.WeiboDetailPageActivity;
import cn.ralrotra.client1704488.modulepage.ModulePageActivity;

import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionLauncher {

	/**
	 * Created when the class is first loaded, so it binds to the looper of whichever thread first
	 * touches ActionLauncher.
	 */
	static Handler handler = new Handler();

	/**
	 * Returns null for type 16 and for any type with no branch, so callers must check for null.
	 * The extra param is appended only on the copied item, e.g. item.param "&ID=5" and param
	 * "&P=2" give the copy "&ID=5&P=2", while the "ActionParam" extra stays "&ID=5".
	 */
	public static Intent buildIntent(Context context, ActionItem item, String param) {
		Intent intent = null;
		boolean callable = false;
		// Checked first, so a dynamic page wins whatever item.type says.
		if (item.dynaId > 0) {
			// 显示动态页面
			intent = new Intent(context, ModulePageActivity.class);
			intent.putExtra("DynaID", item.dynaId);
			intent.putExtra("ActionParam", item.param);
			callable = true;
		} else if (item.type == 1) {
			// uiControl values not listed fall to default, which opens CListActivity with the code
			// as an extra.
			switch (item.uiControl) {
			case 1:
				intent = new Intent(context, CListGridActivity.class);
				break;
			case 2:
				// 相册
				intent = new Intent(context, CListGalleryActivity.class);
				break;
			case 3:
				intent = new Intent(context, CListGridImgTxtActivity.class);
				break;
			case 4:
				// 全屏
				intent = new Intent(context, CListFullActivity.class);
				break;
			case 5:
				intent = new Intent(context, CListActivity.class);
				intent.putExtra("UIControl", item.uiControl);
				intent.putExtra("BIGICON", true);
				break;
			case 6:
				intent = new Intent(context, CListActivity.class);
				break;
			case 10:
				// A string resource equal to "1" turns on the map screen; any other value falls
				// back to the plain list carrying the control code.
				if (context.getString(2131165500).equals("1")) {
					intent = new Intent(context, CListMapActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("ActionItem", item);
					intent.putExtras(bundle);
				} else {
					intent = new Intent(context, CListActivity.class);
					intent.putExtra("UIControl", item.uiControl);
				}
				break;
			// These four codes share one screen, which receives the whole item serialized in a
			// bundle.
			case 11:
			case 12:
			case 18:
			case 19:
				intent = new Intent(context, CShakeActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("ActionItem", item);
				intent.putExtras(bundle);
				break;
			default:
				intent = new Intent(context, CListActivity.class);
				intent.putExtra("UIControl", item.uiControl);
				break;

			}
			callable = true;
		} else if (item.type == 2) {
			switch (item.uiControl) {
			case 2:
				intent = new Intent(context, CommodityDetailPageActivity.class);
				callable = true;
				break;
			case 3:
				intent = new Intent(context, WeiboDetailPageActivity.class);
				callable = true;
				break;
			case 301:
				intent = new Intent(context, PersonDetailPageActivity.class);
				callable = true;
				break;
			// Code 0 and any unlisted code open ContentShowActivity.
			case 0:
			default:
				intent = new Intent(context, ContentShowActivity.class);
				callable = true;
				break;
			}
		} else if (item.type == 3) {
			intent = new Intent(context, ActionActivity.class);
			callable = true;
		} else if (item.type == 15) {
			intent = new Intent(context, PaylistActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("ActionItem", item);
			intent.putExtras(bundle);
			callable = true;
		} else if (item.type == 16) {
			// this type opens no screen
			intent = null;
		} else if (item.type == 10) {
			intent = new Intent(context, WebActivity.class);
			// Every "{0}" is replaced with the saved login username, or with "" when none is
			// saved, e.g. "p?u={0}" becomes "p?u=amy". This changes the caller's item in place, so
			// the copy and the "SourceID" extra carry the filled URL.
			if (item.url.indexOf("{0}") >= 0) {
				SharedPreferences loginPrefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
				String username = loginPrefs.getString("username", "");
				item.url = item.url.replace("{0}", username);
			}
			callable = true;
		} else if (item.type == 14) {
			// Stripping "&PackageID=" leaves the bare package name, e.g. "&PackageID=a.b.c" gives
			// "a.b.c".
			String packageName = item.param.replace("&PackageID=", "");
			final Intent mainIntent = new Intent("android.intent.action.MAIN", null);
			mainIntent.addCategory("android.intent.category.LAUNCHER");
			final PackageManager mgr = context.getPackageManager();
			ApiClient.log("CheckNewService", packageName);
			List<ResolveInfo> apps = mgr.queryIntentActivities(mainIntent, 0);
			String className = "";
			// Takes the first launcher activity whose package matches. If none matches, className
			// stays "" and ContentShowActivity is opened instead.
			for (int i = 0; i < apps.size(); i++) {
				ApiClient.log("CheckNewService", apps.get(i).activityInfo.packageName);
				if (apps.get(i).activityInfo.packageName.equals(packageName)) {
					className = apps.get(i).activityInfo.name;
					break;
				}
			}
			if (className.equals("")) {
				intent = new Intent(context, ContentShowActivity.class);
				callable = true;
			} else {
				intent = new Intent();
				intent.setClassName(packageName, className);
			}
		} else if (item.type == 11) {
			// 显示图片
			intent = new Intent(context, ImageViewerActivity.class);
			callable = true;
		} else if (item.type == 100) {
			// 打电话
			Uri number = Uri.parse("tel:" + item.url);
			// ACTION_DIAL only opens the dialer with the number filled in; it does not place the
			// call.
			intent = new Intent(Intent.ACTION_DIAL, number);
		} else if (item.type == 101 || item.type == 102) {
			// Both types use a plain view intent, so the system chooses the handler from the URI
			// scheme.
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(item.url));
		} else if (item.type == 103) {
			// 打开摄像头
			intent = new Intent(context, CaptureActivity.class);
			callable = true;
		}

		// Only callable intents carry the item and id extras. For the map, shake and pay screens,
		// the "ActionItem" put here replaces the original item placed in the bundle with the copy.
		// setFlags replaces any earlier flags.
		if (intent != null && callable) {
			ActionItem newitem = item.copy();
			newitem.param = item.param + param;
			intent.putExtra("ActionItem", newitem);
			intent.putExtra("ZID", item.zid);
			intent.putExtra("ActionID", item.actionId);
			intent.putExtra("SourceID", item.url);
			intent.putExtra("ActionParam", item.param);
			if (!item.keepHistory)
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		} else if (intent != null) {
			// Dialer, view and other-app intents get one fixed flag set instead of the extras.
			intent.setFlags(10239);
		}
		return intent;
	}

	/**
	 * Same as startActionForResult with no extra param and no ActionParams.
	 */
	public static int startAction(Activity activity, ActionItem item) {
		return startActionForResult(activity, item, "", null);
	}

	/**
	 * Uses plain startActivity with no result. A type 4 item has no branch in buildIntent, so
	 * unless dynaId is positive nothing starts. Always returns 0.
	 */
	public static int startActionFromContext(Context context, ActionItem item) {
		Intent intent = buildIntent(context, item, "");
		if (null != intent) {
			context.startActivity(intent);
		}
		return 0;
	}

	/**
	 * For type 4, no intent is built: a cancelable spinner is shown and passed to
	 * ActionPreloadThread along with the params. Other types start for a result with request code
	 * 60234. Always returns 0.
	 */
	public static int startActionForResult(Activity activity, ActionItem item, String param, ActionParam[] actionParams) {
		Intent intent = null;
		if (item.type != 4){
			intent = buildIntent(activity, item, param);
		}
		else if (item.type == 4){
			ProgressDialog progress = new ProgressDialog(activity);
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setMessage(activity.getString(2131165363));
			progress.setCancelable(true);
			progress.setCanceledOnTouchOutside(true);
			progress.show();
			
			(new ActionPreloadThread(actionParams, activity, item, param, progress)).start();			
		}
		if (intent != null){
			activity.startActivityForResult(intent, 60234);
		}
		return 0;
	}

	public static void showActionChooser(final Activity activity, final ArrayList<ActionItem> items) {
		// One slot longer than items; the last slot holds a fixed resource string, and
		// ChooserClickListener gets both arrays to map the tapped index.
		final CharSequence[] titles = new CharSequence[items.size() + 1];
		for (int i = 0; i < items.size(); ++i)
			titles[i] = items.get(i).title;
		titles[titles.length - 1] = activity.getString(2131165214);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(2131165292));
		builder.setItems(titles, new ChooserClickListener(titles, activity, items));
		// Any exception from creating or showing the dialog is caught and ignored.
		try{
			AlertDialog dlg = builder.create();
			dlg.show();
		}catch(Exception e){
			
		}
	}

	public static void loadActionById(final Activity activity, final long id) {
		ActionByIdTask task = new ActionByIdTask(activity);
		task.execute(Long.valueOf(id));
	}

	/**
	 * The task receives params first and url second; this argument order matters to the task.
	 */
	public static void loadActionByUrl(Activity activity, String url, String params) {
		ActionByUrlTask task = new ActionByUrlTask(activity);
		task.execute(params, url);
	}
}

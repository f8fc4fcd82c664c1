package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import cn.ralrotra.client1704488.AlbumActivity;
import cn.ralrotra.client1704488.MediaPlayerActivity;
import cn.ralrotra.client1704488.MyApplication;
import cn.ralrotra.client1704488.R;

/**
 * Shared helpers: debug log, WebView link dispatch, image URLs, dialogs, usage timing.
 */
public final class ApiClient {

	/** Milliseconds the app has been in the foreground in this session (analytics backend "2"). */
	private static long activeMillis;
	private static long resumedAt;

	/** Writes a debug log line only when the debug string resource reads "1". */
	public static void log(String tag, String msg) {
		if (MyApplication.instance.getString(R.string.debug).equals("1"))
			Log.d(tag, msg);
	}

	/**
	 * Decides what a WebView link does. "actionitems:N" loads action group N and shows its
	 * actions (ActionLauncher.loadActionById). A Jump link on the configured server
	 * (".../Jump.aspx?...") is an app command: JumpType=action&Index=N names the page's own action N,
	 * JumpType=actiongroup&ID=N an action group, JumpType=reload&Url=..&Data=.. reloads the
	 * content screen, JumpType=album&Pics=a,b,.. shows those pictures in the album,
	 * JumpType=media&Url=.. plays that video or sound; any other Jump link asks the server which actions it stands for
	 * (ActionLauncher.loadActionByUrl). Every other link is a web page the WebView loads.
	 */
	public static ActionUrlResult handleUrl(Activity activity, String url) {
		ActionUrlResult result = new ActionUrlResult();
		if (url.startsWith("actionitems:")) {
			ActionLauncher.loadActionById(activity, Long.parseLong(url.substring("actionitems:".length()).trim()));
		} else if (url.indexOf("Jump." + ServerConfig.pageExtension + "?") >= 0
				&& url.startsWith(ServerConfig.getBaseUrl(activity, ""))) {
			Uri uri = Uri.parse(url);
			String jumpType = uri.getQueryParameter("JumpType");
			if ("action".equalsIgnoreCase(jumpType)) {
				result.actionType = UrlActionType.ACTION;
				result.actionParam = uri.getQueryParameter("Index");
			} else if ("actiongroup".equalsIgnoreCase(jumpType)) {
				result.actionType = UrlActionType.ACTIONGROUP;
				result.actionParam = uri.getQueryParameter("ID");
			} else if ("reload".equalsIgnoreCase(jumpType)) {
				result.reloadContent = true;
				result.actionUrl = uri.getQueryParameter("Url") == null ? "" : uri.getQueryParameter("Url");
				result.actionData = uri.getQueryParameter("Data") == null ? "" : uri.getQueryParameter("Data");
			} else if ("album".equalsIgnoreCase(jumpType)) {
				activity.startActivity(new Intent(activity, AlbumActivity.class).putExtra("piclist",
						uri.getQueryParameter("Pics").split(",")));
			} else if ("media".equalsIgnoreCase(jumpType)) {
				activity.startActivity(new Intent(activity, MediaPlayerActivity.class).putExtra("SourceID",
						uri.getQueryParameter("Url")));
			} else {
				ActionLauncher.loadActionByUrl(activity, url, "");
			}
		} else {
			result.handledByWebView = true;
		}
		return result;
	}

	/**
	 * Returns the address of an image scaled to width x height by the server. A relative
	 * address is taken on the configured server; "" stays "".
	 */
	public static String getImageUrl(Context context, String url, int width, int height) {
		if (url == null || url.equals(""))
			return "";
		String full = url.startsWith("http://") || url.startsWith("https://") ? url
				: ServerConfig.getBaseUrl(context, "") + (url.startsWith("/") ? "" : "/") + url;
		return full + (full.indexOf('?') >= 0 ? "&" : "?") + "w=" + width + "&h=" + height;
	}

	/** The square size x size form of getImageUrl. */
	public static String getImageUrl(Context context, String url, int size) {
		return getImageUrl(context, url, size, size);
	}

	public static void showAlert(Activity activity, String title, String message, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(R.string.ok, null).show();
	}

	public static ProgressDialog showProgress(Activity activity, String title, String message, boolean cancelable) {
		return ProgressDialog.show(activity, title, message, true, cancelable);
	}

	/** Starts a usage session: the foreground time counts from here. */
	public static void startAnalytics(Activity activity) {
		activeMillis = 0;
		resumedAt = SystemClock.elapsedRealtime();
	}

	public static void pauseAnalytics(Activity activity) {
		if (resumedAt > 0)
			activeMillis += SystemClock.elapsedRealtime() - resumedAt;
		resumedAt = 0;
		log("Analytics", activity.getClass().getSimpleName() + " active ms " + activeMillis);
	}

	public static void resumeAnalytics(Activity activity) {
		resumedAt = SystemClock.elapsedRealtime();
	}

	/**
	 * Returns the address of the pages of the list an action names (its SourceID, url); the page
	 * number is added by fetchPage.
	 */
	public static String getListUrl(Context context, ActionItem item) {
		return ServerConfig.getBaseUrl(context, item.host) + "/list/Page." + ServerConfig.pageExtension + "?ActionID="
				+ item.actionId + "&ZID=" + item.zid + "&SourceID=" + Uri.encode(item.url)
				+ item.param + ServerConfig.getCommonParams(context);
	}

	/** Fetches page pageNumber (from 1) of the list at url (see getListUrl). */
	public static PageResult fetchPage(Context context, String url, int pageNumber, int cacheTime, boolean useCache) throws Exception {
		return new PageResult(HttpHelper.request(context, url + "&PageIndex=" + pageNumber, cacheTime, useCache, false));
	}

	/**
	 * Fetches up to pageSize rows of the list that the action names, after the row cursor
	 * ("" = from the first row).
	 */
	public static ListResult fetchList(Context context, ActionItem list, String cursor, int pageSize, boolean useCache) throws Exception {
		String url = ServerConfig.getBaseUrl(context, list.host) + "/list/List." + ServerConfig.pageExtension + "?ActionID="
				+ list.actionId + "&ZID=" + list.zid + "&SourceID=" + Uri.encode(list.url)
				+ "&Cursor=" + Uri.encode(cursor) + "&PageSize=" + pageSize + list.param
				+ ServerConfig.getCommonParams(context);
		return new ListResult(HttpHelper.request(context, url, list.cacheTime, useCache, false));
	}

	/**
	 * Fetches one channel (ZID) with its actions and whether the user subscribed to it; null when
	 * the server answers with a failure.
	 */
	public static ZIDItem fetchZidInfo(Context context, int zid, boolean useCache, boolean noCache) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "") + "/content/ZIDInfo." + ServerConfig.pageExtension + "?ZID=" + zid
				+ ServerConfig.getCommonParams(context);
		org.json.JSONObject reply = new org.json.JSONObject(HttpHelper.request(context, url, 0, useCache, noCache));
		if (!new ApiResult(reply.optJSONObject("status")).success)
			return null;
		return new ZIDItem(reply.getJSONObject("zidInfo"));
	}

	/**
	 * Fetches the detail page (a post, a person or a product) that an action names: its source id,
	 * action id, keyword, type, page number, last id seen, filter, order and picture width; the
	 * action supplies its channel, server, cache time and extra param.
	 */
	public static DetailPageResult fetchDetail(Context context, String sourceId, int actionId, String keyword, int type,
			int pageNo, int lastId, String filter, String order, int picWidth, ActionItem item, boolean useCache) throws Exception {
		String url = ServerConfig.getBaseUrl(context, item.host) + "/content/Detail." + ServerConfig.pageExtension + "?ActionID="
				+ actionId + "&ZID=" + item.zid + "&SourceID=" + Uri.encode(sourceId) + "&Keyword=" + Uri.encode(keyword)
				+ "&Type=" + type + "&PageNo=" + pageNo + "&LastID=" + lastId + "&Filter=" + Uri.encode(filter)
				+ "&Order=" + Uri.encode(order) + "&PicWidth=" + picWidth + item.param + ServerConfig.getCommonParams(context);
		return new DetailPageResult(HttpHelper.request(context, url, item.cacheTime, useCache, false));
	}

	/** Fetches page pageNo of a post's forwards (forwards set) or comments. */
	public static DetailListResult fetchDetail(Context context, String weiboId, int pageNo, boolean forwards) throws Exception {
		String url = ServerConfig.getBaseUrl(context, "") + "/content/DetailList." + ServerConfig.pageExtension + "?WeiboID="
				+ Uri.encode(weiboId) + "&List=" + (forwards ? "forward" : "comment") + "&PageNo=" + pageNo
				+ ServerConfig.getCommonParams(context);
		return new DetailListResult(HttpHelper.request(context, url, 0, false, true));
	}
}

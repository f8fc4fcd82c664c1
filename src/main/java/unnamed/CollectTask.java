/*
 * Calls the collect endpoint on a background thread, with the image address URL-encoded and the
 * common parameters appended. It then shows in a toast either the reply's status message or the
 * exception's message.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import org.json.JSONObject;

import cn.ralrotra.client1704488.ImageViewerActivity;

/**
 * Collects the shown image into the user's collection on the server (/content/Collect) and
 * tells the server's answer in a toast.
 */
public final class CollectTask extends AsyncTask<Void, Void, String> {
	private final ImageViewerActivity activity;
	private final String imageUrl;

	public CollectTask(ImageViewerActivity activity, String imageUrl) {
		this.activity = activity;
		this.imageUrl = imageUrl;
	}

	protected String doInBackground(Void... args) {
		try {
			String url = ServerConfig.getBaseUrl(this.activity, "") + "/content/Collect." + ServerConfig.pageExtension + "?ImageUrl="
					+ Uri.encode(this.imageUrl) + ServerConfig.getCommonParams(this.activity);
			// A reply without a status block gives an empty message, so the toast is blank.
			JSONObject reply = new JSONObject(HttpHelper.request(this.activity, url, 0, false, true));
			return new ApiResult(reply.optJSONObject("status")).message;
		} catch (Exception e) {
			return e.getMessage();
		}
	}

	protected void onPostExecute(String message) {
		Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
	}
}

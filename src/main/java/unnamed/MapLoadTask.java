package unnamed;

import cn.ralrotra.client1704488.CListMapActivity;

/**
 * Fetches the map's list (its first 50 rows) and posts the places to the activity's handler.
 */
public final class MapLoadTask implements Runnable {
	final CListMapActivity activity;

	public MapLoadTask(CListMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			ListResult result = ApiClient.fetchList(this.activity, this.activity.actionItem, "", 50, true);
			this.activity.handler.post(new MapPlacesTask(this.activity, result, null));
		} catch (Exception e) {
			this.activity.handler.post(new MapPlacesTask(this.activity, null, e));
		}
	}
}

package cn.ralrotra.client1704488;

import android.app.Activity;
import android.app.Application;
import android.webkit.CookieSyncManager;

import com.baidu.mapapi.BMapManager;

import java.util.ArrayList;

import unnamed.MapGeneralListener;

/**
 * The application object: starts the map service with the app's key and keeps the screens
 * registered with addActivity so that exit can finish them all.
 */
public class MyApplication extends Application {
	public static MyApplication instance;

	/** False once the map service has refused the app's key. */
	public boolean mapKeyValid = true;

	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	public void onCreate() {
		super.onCreate();
		instance = this;
		// The web pages' cookies are kept in step from any screen (dynamic HTML pages included).
		CookieSyncManager.createInstance(this);
		// The map service checks the app's key; a refusal clears mapKeyValid (MapGeneralListener).
		new BMapManager(this).init(getString(R.string.map_key), new MapGeneralListener());
	}

	public void addActivity(Activity activity) {
		if (!this.activities.contains(activity))
			this.activities.add(activity);
	}

	/** Finishes every registered screen that is still open and forgets them. */
	public void finishAll() {
		for (int i = 0; i < this.activities.size(); i++) {
			if (!this.activities.get(i).isFinishing())
				this.activities.get(i).finish();
		}
		this.activities.clear();
	}
}

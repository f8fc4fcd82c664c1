// Stand-in for the Baidu map SDK's BMapManager (the map service the application starts with its
// key). There is no map service here: a non-empty key is taken as valid, an empty one is refused
// through the listener (permission state 0), as the service would.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private boolean started;

	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		if (key == null || key.length() == 0) {
			if (listener != null)
				listener.onGetPermissionState(0);
			return false;
		}
		return true;
	}

	public boolean start() {
		this.started = true;
		return true;
	}

	public boolean stop() {
		this.started = false;
		return true;
	}

	public void destroy() {
		this.started = false;
	}
}

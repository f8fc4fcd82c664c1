// Stand-in for the Baidu map SDK's BMapManager (the map service the application starts with its
// key). There is no map service here: a non-empty key is taken as valid, an empty one is refused
// through the listener (permission state 0), as the service would.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public void init(String key, MKGeneralListener listener) {
		if (key == null || key.length() == 0)
			listener.onGetPermissionState(0);
	}
}

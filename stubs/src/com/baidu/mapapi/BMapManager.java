// Stand-in for the Baidu map SDK's BMapManager (the map service the application starts with its
// key). There is no map service here: a non-empty key is taken as valid (permission state 0), an
// empty one is refused with the denial state 300, as the service would.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public void init(String key, MKGeneralListener listener) {
		listener.onGetPermissionState(key == null || key.length() == 0 ? 300 : 0);
	}
}

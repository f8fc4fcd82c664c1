// Stand-in for the Baidu map SDK's MKGeneralListener (the map service reports its network and
// key-permission state through it). The SDK is not to be had here; see BMapManager.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}

// Stand-in for the Baidu map SDK's MapController: moves a MapView.
package com.baidu.mapapi;

public class MapController {
	private MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void setCenter(GeoPoint center) {
		this.mapView.center = center;
		this.mapView.requestLayout();
	}
}

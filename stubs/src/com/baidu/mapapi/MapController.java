// Stand-in for the Baidu map SDK's MapController: moves and zooms a MapView.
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

	public int setZoom(int zoom) {
		this.mapView.zoom = zoom;
		this.mapView.requestLayout();
		return zoom;
	}
}

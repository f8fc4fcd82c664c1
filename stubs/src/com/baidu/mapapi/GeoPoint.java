// Stand-in for the Baidu map SDK's GeoPoint: a place in microdegrees of latitude and longitude.
package com.baidu.mapapi;

public class GeoPoint {
	private int latitudeE6;
	private int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return this.latitudeE6;
	}

	public int getLongitudeE6() {
		return this.longitudeE6;
	}
}

// Stand-in for the Baidu map SDK's MapView (the map renderer). It draws no map tiles: it is a
// plain area on which the child views placed at a GeoPoint (markers) are laid out where that
// point falls, around the center, at the zoom level (level z shows 360 / 2^z degrees across).
package com.baidu.mapapi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MapView extends ViewGroup {
	/** Layout of a child placed at a point of the map. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int BOTTOM_CENTER = 81;
		public GeoPoint point;

		/** Every child is placed BOTTOM_CENTER, the only alignment the app asks for. */
		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
		}
	}

	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 12;
	private MapController controller = new MapController(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return this.controller;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		double pixelsPerE6 = width / (360.0 * 1E6 / Math.pow(2, this.zoom));
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			GeoPoint point = ((LayoutParams) child.getLayoutParams()).point;
			int x = width / 2 + (int) ((point.getLongitudeE6() - this.center.getLongitudeE6()) * pixelsPerE6);
			int y = height / 2 - (int) ((point.getLatitudeE6() - this.center.getLatitudeE6()) * pixelsPerE6);
			// BOTTOM_CENTER: the point is under the middle of the child's bottom edge.
			int left = x - child.getMeasuredWidth() / 2;
			int top = y - child.getMeasuredHeight();
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}
}

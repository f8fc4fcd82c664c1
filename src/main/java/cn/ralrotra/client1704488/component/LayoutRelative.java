/*
 * Wraps a RelativeLayout so that touches can be blocked or shown to a gesture detector. While
 * untouchable, interception returns true, so children get nothing and onTouchEvent consumes the
 * events. With gestures enabled the detector sees each event, but the usual interception decision
 * still stands. The touching flag is set from outside and cleared here when a touch ends or is
 * cancelled.
 */
package cn.ralrotra.client1704488.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.LayoutSwipeListener;

/**
 * Content area of a screen. While not touchable it swallows every touch (children get none);
 * while gestures are enabled it watches for a rightward swipe.
 */
public class LayoutRelative extends RelativeLayout {
	public boolean gestureEnabled;
	public boolean swipeEnabled;
	private boolean touching;
	private boolean touchable = true;
	private Runnable swipeCallback;
	private final GestureDetector detector;

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.detector = new GestureDetector(context, new LayoutSwipeListener(this));
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!this.touchable)
			return true;
		// Feeding the detector during interception lets it see events meant for children without
		// taking them away.
		if (this.gestureEnabled)
			this.detector.onTouchEvent(event);
		return super.onInterceptTouchEvent(event);
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (!this.touchable)
			return true;
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
			this.touching = false;
		return super.onTouchEvent(event);
	}

	public static void setTouching(LayoutRelative layout, boolean touching) {
		layout.touching = touching;
	}

	public static boolean isTouching(LayoutRelative layout) {
		return layout.touching;
	}

	public static Runnable getSwipeCallback(LayoutRelative layout) {
		return layout.swipeCallback;
	}
}

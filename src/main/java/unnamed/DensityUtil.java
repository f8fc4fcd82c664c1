/*
 * Every method here is a stateless lookup on the context's resources or the activity's default
 * display, so they can be called in any order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and density conversions, and resource ids looked up by name.
 */
public final class DensityUtil {

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before the cast rounds positive results to the nearest pixel: 3 dp at density
		// 1.5 gives 4.5 + 0.5, so 5 px.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int getDrawableId(Context context, String name) {
		// getIdentifier gives 0 when the app's package has no drawable of that name.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	/** Screen width in pixels. */
	public static int getScreenWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	/** Screen width in dp. */
	public static int getScreenWidthDp(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Rounds the same way: 1080 px at density 3 gives 360 dp.
		return (int) (metrics.widthPixels / metrics.density + 0.5f);
	}
}

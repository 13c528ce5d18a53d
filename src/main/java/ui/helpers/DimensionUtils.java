/*
 * Converts dp and sp values to pixels using the system display metrics, with int versions that
 * round the result to the nearest pixel.
 */
package ui.helpers;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DimensionUtils {

	/**
	 * Read once when the class loads, from system resources rather than an activity context.
	 */
	public static final DisplayMetrics displayMetrics = Resources.getSystem()
			.getDisplayMetrics();

	public static final float dpToPx(float dp) {
		return TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				dp,
				displayMetrics
		);
	}

	/**
	 * Rounds instead of truncating: at density 1.5, 3 dp gives 4.5 px, which rounds to 5.
	 */
	public static final int dpToPxInt(int dp) {
		float px = dpToPx(dp);
		return Math.round(px);
	}

	/**
	 * Goes through the sp unit, so the result also follows the user's font size setting, unlike
	 * dpToPx.
	 */
	public static final float spToPx(float sp) {
		return TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP,
				sp,
				displayMetrics
		);
	}

	public static final int spToPxInt(int sp) {
		float px = spToPx(sp);
		return Math.round(px);
	}
}

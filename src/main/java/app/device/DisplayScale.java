/*
 * Rounds the screen's display density up to the nearest of the buckets 1, 1.5, 2, 3 or 4; for
 * example, 2.625 gives 3.0 and 3.5 gives 4.0.
 */
package app.device;

import android.content.Context;

public class DisplayScale {

  public static float getDensityScale(Context context) {
    final float density = context.getResources().getDisplayMetrics().density;
    if (density <= 1.0f) {
      return 1.0f;
    } else if (density > 1.0f && density <= 1.5f) {
      return 1.5f;
    } else if (density > 1.5f && density <= 2.0f) {
      return 2.0f;
    } else if (density > 2.0f && density <= 3.0f) {
      return 3.0f;
    } else {
      return 4.0f;
    }
  }
}

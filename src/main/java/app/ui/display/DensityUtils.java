/*
 * Reduces a display density to one of five scale buckets, from either the system-wide resources or
 * a given context's resources, both routed through scaleFor.
 */
package app.ui.display;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

public final class DensityUtils {

    public static float getSystemScale() {
        return scaleFor(Resources.getSystem());
    }

    public static float getScale(@NonNull Context context) {
        return scaleFor(context.getResources());
    }

    // Rounds the display density up to the nearest bucket: 1x, 1.5x, 2x, 3x or 4x.
    public static float scaleFor(Resources resources) {
        final float density = resources.getDisplayMetrics().density;
        final float scale;
        // Each bucket includes its upper bound: density 2.0 stays 2x, 2.625 becomes 3x, 0.75
        // becomes 1x, and 3.5 falls to the else branch as 4x.
        if (density <= 1f) {
            scale = 1f;
        } else if (density > 1f && density <= 1.5f) {
            scale = 1.5f;
        } else if (density > 1.5f && density <= 2f) {
            scale = 2f;
        } else if (density > 2f && density <= 3f) {
            scale = 3f;
        } else {
            scale = 4f;
        }
        return scale;
    }
}

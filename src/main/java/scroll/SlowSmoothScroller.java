/*
 * LinearSmoothScroller that scrolls seven times slower than its default speed.
 */
package scroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class SlowSmoothScroller extends LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        // The value is milliseconds per pixel, so multiplying by 7 makes each pixel take seven
        // times as long.
        return super.calculateSpeedPerPixel(metrics) * 7F;
    }
}

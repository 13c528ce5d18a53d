/*
 * Span that moves text up by shift pixels in both measuring and drawing, so layout and rendering
 * agree; example: shift 4 raises it 4 pixels, and a negative shift lowers it.
 */
package spans;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public final class BaselineShiftSpan extends MetricAffectingSpan {

    public final int shift;

    public BaselineShiftSpan(int shift) {
        this.shift = shift;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.baselineShift -= shift;
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint ds) {
        ds.baselineShift -= shift;
    }
}

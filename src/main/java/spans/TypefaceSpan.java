/*
 * Span that sets one typeface on the paint for both measuring and drawing, so its text is laid out
 * with the same font it is drawn with. The static helper performs the setTypeface call and works
 * on any Paint.
 */
package spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * Custom TypefaceSpan.
 */
public class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface tf;

    public TypefaceSpan(Typeface typeface) {
        tf = typeface;
    }

    public static void applyTypeface(@NonNull Paint paint, Typeface tf) {
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        applyTypeface(ds, tf);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        applyTypeface(paint, tf);
    }

}

/*
 * Draws an image span whose drawable is held only through a weak reference and is rebuilt once
 * that reference is cleared. The span sizes its line by the paint's font metrics rather than by
 * the image. Both getSize and draw go through getCachedDrawable, so they measure and paint the
 * same drawable while it stays reachable.
 */
package imagespan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakDrawableSpan extends ImageSpan {

    /**
     * This is null until the first getCachedDrawable call, and the garbage collector may clear its
     * referent at any time.
     */
    public WeakReference<Drawable> drawableRef;

    public WeakDrawableSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public final Drawable getCachedDrawable() {
        Drawable d = null;

        if (drawableRef != null) {
            d = drawableRef.get();
        }

        // This covers both the first call and a referent cleared by the collector. In either case
        // getDrawable builds a fresh drawable, and a new weak reference is stored for it.
        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        // fm may be null when only the width is wanted. Otherwise the paint's metrics are copied
        // in, so the line keeps the text's height and a tall image does not stretch it.
        if (fm != null) {
            fm.ascent = paint.getFontMetricsInt().ascent;
            fm.descent = paint.getFontMetricsInt().descent;
            fm.top = paint.getFontMetricsInt().top;
            fm.bottom = paint.getFontMetricsInt().bottom;
        }
        // The span's width is the drawable's right bound; for bounds (0, 0, 48, 48) the width is
        // 48.
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getCachedDrawable();
        // The save and restore calls bracket the translate, so whatever is drawn after this span
        // starts from the canvas's original origin.
        canvas.save();
        int height = d.getIntrinsicHeight();
        // Centres the drawable vertically against the font's ascent and descent
        int yCoordinate = bottom - d.getBounds().bottom + (height - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2;
        // Example: bottom 100, bounds bottom 48, intrinsic height 48, descent 10 and ascent -30
        // give 100 - 48 + (48 - 10 - 30) / 2 = 56.
        canvas.translate(x, yCoordinate);
        d.draw(canvas);
        canvas.restore();
    }
}

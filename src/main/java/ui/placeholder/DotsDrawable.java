/*
 * Paints a filled rectangle in one color, then cuts transparent half-circles along its top edge.
 * Dot count and diameter are worked out once, on the first draw, from the bounds width and the
 * requested count. Every draw then fills the background and cuts the dots. Alpha and color filter
 * changes apply only to the background paint.
 */
package ui.placeholder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class DotsDrawable extends Drawable {
    public final Paint cutoutPaint = new Paint();
    public final Paint backgroundPaint = new Paint();
    public final int dotCount;
    /**
     * Set by the first layout pass and never reset in this class, so the width at the first draw
     * fixes the dot layout.
     */
    public boolean initialized = false;
    public float dotSize;
    public int visibleDots;

    public DotsDrawable(int color, int dotCount) {
        super();
        this.dotCount = dotCount;
        initBackgroundPaint();
        initCutoutPaint();
        backgroundPaint.setColor(color);
    }

    public final void ensureLayout() {
        if (!initialized) {
            visibleDots = computeDotCount(dotCount);
            dotSize = computeDotSize(visibleDots);
            initialized = true;
        }
    }

    public final float computeDotSize(int dotCount) {
        int width = getBounds().width();
        // Each dot plus its gap spans two diameters: width 100 with 5 dots gives a diameter of 10.
        return (float) width / (float) (dotCount * 2);
    }

    public final int computeDotCount(int size) {
        int width = getBounds().width();
        // Width 100 with 10 requested gives px 10, which is even, so 5 dots. With 7 requested, px
        // is 14.29, which is not an even whole number, so it becomes 15.29 and truncates to 7.
        float px = (float) width / (float) size;
        if (px % 2 != 0) px += 1;
        return (int) (px / 2);
    }

    public final void drawBackground(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();
        RectF backgroundBounds = new RectF(0, 0, width, height);
        canvas.drawRect(backgroundBounds, backgroundPaint);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        ensureLayout();
        drawBackground(canvas);
        drawDots(canvas);
    }

    public final void drawDots(Canvas canvas) {
        float radius = dotSize / 2;
        float xPos = 0;
        // One extra circle is drawn so the row reaches the right edge: with diameter 10 the
        // centres sit at 0, 20, 40, 60, 80 and 100.
        for (int i = 0; i < visibleDots + 1; i++) {
            canvas.drawCircle(xPos, 0, radius, cutoutPaint);
            xPos += (dotSize * 2);
        }
    }

    public final void initBackgroundPaint() {
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public final void initCutoutPaint() {
        cutoutPaint.setAntiAlias(true);
        cutoutPaint.setColor(Color.TRANSPARENT);
        // DST_IN keeps the existing pixels scaled by the source alpha, so a fully transparent
        // source clears whatever lies under each circle.
        cutoutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

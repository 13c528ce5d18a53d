/*
 * Paints a background whose bottom corners are rounded and whose top corners are square, then cuts
 * transparent half-circles along the top edge. Dot count and diameter are computed once from the
 * bounds width on the first draw. Each draw then fills the background and cuts the dots over it.
 * Alpha and color filter changes apply only to the background paint.
 */
package ui.placeholder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class RoundedBarDrawable extends Drawable {
    public final Paint cutoutPaint = new Paint();
    public final Paint backgroundPaint = new Paint();
    public final int cornerRadious;
    public final int dotCount;
    /**
     * Set by the first layout pass and never reset in this class, so later bounds changes keep the
     * first computed dot layout.
     */
    public boolean initialized = false;
    public float dotSize;
    public int visibleDots;

    public RoundedBarDrawable(int color, int cornerRadius, int dotCount) {
        super();
        this.cornerRadious = cornerRadius;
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
        // Two diameters per dot: width 120 with 8 dots gives a diameter of 7.5.
        return (float) width / (float) (dotCount * 2);
    }

    public final int computeDotCount(int size) {
        int width = getBounds().width();
        // Width 120 with 8 requested gives px 15; that is odd, so it becomes 16 and yields 8 dots.
        float px = (float) width / (float) size;
        if (px % 2 != 0) px += 1;
        return (int) (px / 2);
    }

    // Rounded background with square top corners
    public final void drawBackground(Canvas canvas) {
        // Both shapes use only the bounds' width and height and are drawn from the canvas origin.
        Rect backgroundBounds = getBounds();
        RectF boundsF = new RectF(0,     0,
                backgroundBounds.width(), cornerRadious);
        RectF boundsFull = new RectF(0, 0,
                backgroundBounds.width(), backgroundBounds.height());
        canvas.drawRoundRect(boundsFull,
                cornerRadious, cornerRadious, backgroundPaint);
        // This strip runs from the top edge down to cornerRadious and covers the rounded top
        // corners of the full shape with plain fill, which squares them.
        canvas.drawRect(boundsF, backgroundPaint);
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
        // The extra iteration places a final circle at the right edge, since centres start at 0
        // and step by two diameters.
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
        // With DST_IN and a transparent color, each circle erases the background beneath it
        // instead of painting.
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

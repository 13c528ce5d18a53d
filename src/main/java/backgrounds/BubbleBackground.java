/*
 * Draws a one-color speech bubble: a rounded body shifted down by tailOffset, and a triangular
 * tail rising from the body's top edge near the left corner.
 */
package backgrounds;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A speech bubble: a rounded rectangle starting tailOffset below the top, with a triangular tail
 * at the top-left corner filling that gap.
 */
public class BubbleBackground extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int tailOffset;
    public final int radius;

    public BubbleBackground(int color, int tailOffset, int radius) {
        this.tailOffset = tailOffset;
        this.radius = radius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        RectF body = new RectF(bounds.left, bounds.top + tailOffset, bounds.right, bounds.bottom);
        canvas.drawRoundRect(body, radius, radius, paint);
        Path tail = new Path();
        // The tail is inset by radius so it clears the rounded corner; with bounds at 0,0,
        // tailOffset 8 and radius 12 its points are (12,0), (12,20) and (28,8), so its base lies
        // inside the body and its tip reaches the top of the bounds.
        tail.moveTo(bounds.left + radius, bounds.top);
        tail.lineTo(bounds.left + radius, bounds.top + tailOffset + radius);
        tail.lineTo(bounds.left + radius + tailOffset * 2, bounds.top + tailOffset);
        tail.close();
        canvas.drawPath(tail, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the bubble leaves parts of its bounds undrawn and the color may
        // carry alpha.
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Fills its bounds with a rounded rectangle of one color; alpha and color filter calls change the
 * one Paint, so they show on the next draw.
 */
package backgrounds;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A rounded rectangle filled with one color over the whole bounds.
 */
public class RoundedBackground extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int cornerRadius;

    public RoundedBackground(int color, int cornerRadius) {
        this.cornerRadius = cornerRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A new RectF is taken from the current bounds on each draw, so a change of bounds needs
        // no other handling.
        canvas.drawRoundRect(new RectF(getBounds()), cornerRadius, cornerRadius, paint);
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
        // Translucent, because the rounded corners leave pixels of the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}

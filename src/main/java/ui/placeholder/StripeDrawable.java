/*
 * Fills its bounds with vertical stripes of a fixed width, starting at x 0 and repeating every
 * stripeStep until the width is reached. stripeStep derives the spacing from the bounds width and
 * stripe width. Alpha and color filter changes go to the single paint.
 */
package ui.placeholder;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class StripeDrawable extends Drawable {
    public final Paint paint = new Paint();
    public final int stripeWidth;

    public StripeDrawable(
        int color,
        int stripeWidth
    ) {
        initPaint(color);
        this.stripeWidth = stripeWidth;
    }

    // Distance between the starts of neighbouring stripes
    public final float stripeStep(float width, int stripeSize) {
        // Width 100 with 10-wide stripes: section 10, 10 % 3 + 1 = 2, value 12, step 100 / 12 * 3
        // = 25, so stripes start at 0, 25, 50 and 75. roundUp is at least 1, so value never
        // reaches 0 for a positive stripe size.
        float section = width / stripeSize;
        float roundUp = section % 3 + 1;
        int value = (int) ((int) section + roundUp);
        return (width / value) * 3;
    }

    public final void initPaint(int color) {
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect holder = getBounds();
        int width = holder.width();
        int top = holder.top;
        int bottom = holder.bottom;
        float step = stripeStep(width, stripeWidth);
        // Stripe height follows the bounds' top and bottom, while x runs from 0 rather than the
        // bounds' left edge.
        for (float x = 0; x < width; x += step) {
            RectF rect = new RectF(x, top, x + stripeWidth, bottom);
            canvas.drawRect(rect, paint);
        }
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
        return PixelFormat.TRANSLUCENT;
    }
}

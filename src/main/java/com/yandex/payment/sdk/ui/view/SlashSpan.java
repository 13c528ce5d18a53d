/*
 * Replaces a run of text with that text followed by a spaced slash. draw paints it, and getSize
 * reports a matching width so layout leaves room for the three extra characters.
 */
package com.yandex.payment.sdk.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class SlashSpan extends ReplacementSpan {
    /**
     * Reused between draws so that each draw does not build a new string. It is emptied at the
     * start of every draw.
     */
    private final StringBuilder sb = new StringBuilder();

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        this.sb.setLength(0);
        this.sb.append(charSequence.subSequence(start, end)).append(" / ");
        canvas.drawText(this.sb, 0, this.sb.length(), x, (float) y, paint);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // The width is two spaces plus a slash plus the text, matching what draw appends, and the
        // sum is cut to an int. For example, 2*3.2 + 4.1 + 30.4 = 40.9 gives 40.
        return (int) (paint.measureText(" ", 0, 1) * 2 + paint.measureText("/", 0, 1) + paint.measureText(charSequence, start, end));
    }
}

/*
 * Caps the space children get by turning any excess of the incoming measure spec over maxWidth or
 * maxHeight into equal padding on both sides. It does this on every measure pass, before
 * FrameLayout measures. The caps come from the PassportBoundedFrameLayout styleable. Clipping to
 * padding and to children is turned off, so drawing can extend into the generated padding.
 */
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.passport.R$styleable;

/**
 * Ограничивает ширину и высоту контента, центрирует вью в пределах границ, отступы не учитываются
 */
public final class BoundedFrameLayout extends FrameLayout {
    public final float maxWidth;
    public final float maxHeight;

    public BoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R$styleable.PassportBoundedFrameLayout, 0, 0);
        // Styleable index 1 is the width cap and index 0 the height cap. An attribute left out
        // keeps Float.MAX_VALUE, which never triggers padding.
        maxWidth = typedArray.getDimension(1, Float.MAX_VALUE);
        maxHeight = typedArray.getDimension(0, Float.MAX_VALUE);
        typedArray.recycle();

        setClipToPadding(false);
        setClipChildren(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int paddingLeftRight;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSize > maxWidth) {
            // Half the excess goes to each side. For example, widthSize 1000 with maxWidth 600
            // gives 200 on the left and right, leaving exactly 600 for content.
            paddingLeftRight = (int) (((float) widthSize - maxWidth) / 2);
        } else {
            paddingLeftRight = 0;
        }
        final int paddingTopBottom;
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSize > maxHeight) {
            paddingTopBottom = (int) (((float) heightSize - maxHeight) / 2);
        } else {
            paddingTopBottom = 0;
        }
        // This replaces any padding set elsewhere each time the view is measured, including
        // padding from XML.
        this.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        // The padding must be in place before FrameLayout measures, because that measure subtracts
        // it from the space given to children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

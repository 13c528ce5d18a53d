/*
 * Infers soft keyboard visibility from measurement alone, and neither draws nor lays out children.
 * On each measure pass it subtracts the height offered to it from the root view's height, compares
 * the gap with a density-scaled threshold, and passes the result to every listener. The gap is
 * then stored in keyboardHeight.
 */
package com.yandex.passport.internal.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.yandex.passport.R$style;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardDetectorLayout extends FrameLayout {

    /**
     * Invoked in list order on every measure pass, including passes where the visibility has not
     * changed.
     */
    public final List<Function1<Boolean, Unit>> keyboardListeners = new ArrayList<>();

    public boolean keyboardVisible;

    public int keyboardHeight;

    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        /* intentionally draws nothing */
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        /* intentionally lays out nothing */
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        View rootView = getRootView();
        // E.g. a root of 1920 px with 1100 px offered gives 820, above a 200 dp threshold at 2x
        // density (400 px), so the keyboard counts as visible.
        int contentHeight = rootView.getHeight() - measuredHeight;
        // The threshold is 140 dp in landscape and 200 dp otherwise, converted to pixels.
        int threshold = R$style.dpToPx(getContext(), R$style.isLandscape(this) ? 140 : 200);

        if (contentHeight > threshold) {
            int heightDiff = contentHeight - keyboardHeight;
            notifyKeyboardVisibilityChanged(true);
        } else {
            int heightDiff = contentHeight - keyboardHeight;
            notifyKeyboardVisibilityChanged(false);
        }
        // Stores the latest gap, whichever branch ran.
        keyboardHeight = contentHeight;
    }

    public KeyboardDetectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void notifyKeyboardVisibilityChanged(boolean visible) {
        keyboardVisible = visible;
        for (Function1<Boolean, Unit> keyboardListener : this.keyboardListeners) {
            keyboardListener.invoke(visible);
        }
    }
}

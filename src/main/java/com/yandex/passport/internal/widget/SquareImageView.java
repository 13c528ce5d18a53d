/*
 * An ImageView whose height is measured against the width constraint.
 */
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class SquareImageView extends ImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec in both places makes the height follow the width the parent
        // allows.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

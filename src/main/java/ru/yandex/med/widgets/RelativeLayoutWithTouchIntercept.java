package ru.yandex.med.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root layout of the single-fragment screens (SingleFragmentActivity looks it up by id).
 */
public class RelativeLayoutWithTouchIntercept extends RelativeLayout {

    public RelativeLayoutWithTouchIntercept(Context context) {
        super(context);
    }

    public RelativeLayoutWithTouchIntercept(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

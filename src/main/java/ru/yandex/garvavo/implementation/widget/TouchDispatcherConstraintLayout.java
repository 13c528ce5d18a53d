/*
 * ConstraintLayout that calls an optional listener at the start of every touch dispatch, before
 * any child sees the event, and then dispatches normally, so the listener observes touches without
 * consuming them.
 */
package ru.yandex.garvavo.implementation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import imagespan.TouchDispatchListener;

public class TouchDispatcherConstraintLayout extends ConstraintLayout {

    public TouchDispatchListener touchDispatchListener;

    public TouchDispatcherConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no listener set, events pass through unchanged.
        if (touchDispatchListener != null) {
            touchDispatchListener.onTouch();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchDispatchListener(TouchDispatchListener touchDispatchListener) {
        this.touchDispatchListener = touchDispatchListener;
    }
}

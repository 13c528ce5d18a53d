/*
 * A Toolbar using the theme's toolbarStyle that never consumes touch events on its own area.
 */
package com.yandex.passport.internal.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import ru.yandex.med.R;

public final class NotTouchableToolbar extends Toolbar {

    public NotTouchableToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.toolbarStyle);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false reports the touch as unhandled, so the event goes back to the parent;
        // children still get events first through normal dispatch.
        return false;
    }
}

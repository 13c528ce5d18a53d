/*
 * A RecyclerView that consumes every touch event without dispatching it, so neither the list nor
 * its items react to the user's touch.
 */
package ru.yandex.garvavo.ui.chat.list.doctors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class DoctorLoadingRecyclerView extends RecyclerView {

    public DoctorLoadingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true; // ignore user interaction
    }
}

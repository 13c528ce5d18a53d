package ru.yandex.garvavo.ui.chat.list.doctors;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal, non-reversed list whose children shrink the farther they are from the middle.
 */
public class DoctorLoadingLayoutManager extends LinearLayoutManager {

    public DoctorLoadingLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        final int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        // mid is half of getWidth(). A child's distance is measured from the average of its decorated left and right edges. The
        // distance is capped at mid, so the scale stays between 0.5 and 1.
        final float mid = getWidth() / 2.f;
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            final float distance = Math.min(mid, Math.abs(mid - ((getDecoratedLeft(view) + getDecoratedRight(view)) / 2.f)));
            // Example: with mid 200 and distance 100, the scale is 1 - 0.5 * 100 / 200 = 0.75.
            float scale = 1 - .5f * distance / mid;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        return scrolled;
    }
}

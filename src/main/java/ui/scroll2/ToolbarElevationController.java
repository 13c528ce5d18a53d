/*
 * Sets a Toolbar's elevation from the scroll position, capped at design_appbar_elevation, which is
 * read in the constructor. For a NestedScrollView the elevation grows with scrollY up to the cap.
 * For a RecyclerView it flips between 0 at the very top and the cap anywhere else. Both listeners
 * go through applyElevation on the enclosing controller.
 */
package ui.scroll2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import com.google.android.material.R;

public class ToolbarElevationController {

    public final Toolbar toolbar;
    public final int maxElevation;

    @SuppressLint("PrivateResource")
    public ToolbarElevationController(Toolbar toolbar) {
        // Fails fast on a null toolbar, so the field is never null after construction.
        Objects.requireNonNull(toolbar);
        this.toolbar = toolbar;
        maxElevation = toolbar.getContext().getResources().getDimensionPixelSize(R.dimen.design_appbar_elevation);
    }

    public static ToolbarElevationController create(Toolbar toolbar) {
        return new ToolbarElevationController(toolbar);
    }

    public void attachToScrollView(NestedScrollView nv) {
        // setOnScrollChangeListener replaces any listener already on the view, whereas
        // attachToRecyclerView adds to the existing listeners.
        nv.setOnScrollChangeListener(new ScrollChangeListener());
    }

    public void attachToRecyclerView(RecyclerView rv) {
        rv.addOnScrollListener(new RecyclerScrollListener());
    }

    public final boolean isListAtTop(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(firstItemPosition);
        // Margins are not subtracted here. A missing view counts as top 0, so an empty list still
        // gives false, because its position is -1.
        int top = view != null ? view.getTop() : 0;

        return top == 0 && firstItemPosition == 0;
    }

    public final int clampElevation(int value) {
        // If maxElevation were 8, a scrollY of 3 gives 3 and a scrollY of 40 gives 8.
        return Math.min(value, maxElevation);
    }

    public final void applyElevation(int value) {
        if (toolbar != null) {
            ViewCompat.setElevation(toolbar, value);
        }
    }

    public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // scrollY is in pixels, so elevation rises one pixel per scrolled pixel until it
            // reaches the cap.
            final int value = clampElevation(scrollY);
            ToolbarElevationController.this.applyElevation(value);
        }

    }

    public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            ToolbarElevationController.this.applyElevation(isListAtTop(recyclerView) ? 0 : maxElevation);
            super.onScrolled(recyclerView, dx, dy);
        }
    }

}

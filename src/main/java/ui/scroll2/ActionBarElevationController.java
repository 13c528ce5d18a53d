/*
 * Toggles the shadow of the activity's support action bar as a RecyclerView scrolls. Elevation is
 * 0 while the list sits exactly at its top and design_appbar_elevation pixels otherwise; that
 * value is read once in the constructor. attachTo adds a listener that recomputes the elevation on
 * every scroll callback.
 */
package ui.scroll2;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;


public class ActionBarElevationController {

    public final AppCompatActivity activity;
    public final int elevationPx;

    @SuppressLint("PrivateResource")
    public ActionBarElevationController(AppCompatActivity activity) {
        this.activity = activity;
        this.elevationPx = activity.getResources().getDimensionPixelSize(R.dimen.design_appbar_elevation);
    }

    public static ActionBarElevationController create(AppCompatActivity activity) {
        return new ActionBarElevationController(activity);
    }

    public void attachTo(RecyclerView rv) {
        rv.addOnScrollListener(new ElevationScrollListener());
    }

    public final boolean checkListTop(RecyclerView recyclerView) {
        // The cast needs a LinearLayoutManager or a subclass; any other manager throws
        // ClassCastException.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(firstItemPosition);
        // On an empty list the position is NO_POSITION (-1), no view is found, and the result is
        // false.
        if (view == null) {
            return firstItemPosition == 0;
        }
        // Subtracting the top margin means a first item with a 16 px margin counts as at the top
        // when getTop is 16. The params must be MarginLayoutParams or the cast throws.
        int topMargin = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
        return ((view.getTop() - topMargin) == 0) && firstItemPosition == 0;
    }

    public final void applyElevation(int value) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(value);
        }
    }

    public final class ElevationScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Runs on every scroll event in both directions, so the shadow returns when the list
            // leaves the top and clears when it comes back.
            ActionBarElevationController.this.applyElevation(checkListTop(recyclerView) ? 0 : elevationPx);
            super.onScrolled(recyclerView, dx, dy);
        }
    }

}

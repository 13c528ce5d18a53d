package ui.scroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells the listener when the list has been scrolled over half of what it can scroll, and again
 * when it goes back; a list that cannot scroll counts as near its end.
 */
public class HalfScrollDetector extends RecyclerView.OnScrollListener {

    public final NearEndListener listener;

    public Boolean nearEnd;

    public HalfScrollDetector(NearEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int scrollable = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        boolean isNearEnd = scrollable <= 0 || recyclerView.computeVerticalScrollOffset() * 2 >= scrollable;
        if (nearEnd == null || nearEnd != isNearEnd) {
            nearEnd = isNearEnd;
            listener.onNearEndChanged(isNearEnd);
        }
    }
}

/*
 * One-shot observer: attachTo registers it on the adapter, and the first single-row insert at the
 * second-to-last position makes it unregister itself and smooth-scroll the RecyclerView to the
 * final row.
 */
package ui.garnezo.garvavo;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollToBottomObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerView recyclerView;
    public final GarneZoAdapter adapter;

    public static void attachTo(
            RecyclerView recyclerView,
            GarneZoAdapter adapter) {
        adapter.registerAdapterDataObserver(new ScrollToBottomObserver(recyclerView, adapter));
    }

    public ScrollToBottomObserver(RecyclerView recyclerView, GarneZoAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    // Once a single item lands just before the last one, stop observing and scroll to the end.
    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        // Example: growing from 5 to 6 rows by inserting at position 4 matches, since the last
        // position is 5; an insert of two rows never matches.
        if (itemCount == 1 && 
            positionStart == adapter.getLastPosition() - 1) {
            adapter.unregisterAdapterDataObserver(this);
            recyclerView.smoothScrollToPosition(adapter.getLastPosition());
        }
    }
}

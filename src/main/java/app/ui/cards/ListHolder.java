/*
 * Holds a horizontal list of cards that snaps one page at a time, and a progress bar that replaces
 * the list while loading. updateItems switches the visibility and, once loading has ended, passes
 * the items to ItemAdapter. The adapter forwards card taps to the listener given here.
 */
package app.ui.cards;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.models.parcel.SubscriptionDetails;
import app.res.ViewIds;

import java.util.List;

public class ListHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public final CardActionListener listener;
    public ItemAdapter adapter;

    public ListHolder(View itemView, CardActionListener listener) {
        super(itemView);
        this.listener = listener;
        // createAdapter must run before setupList, which sets the adapter field on the
        // RecyclerView.
        bindViews();
        createAdapter();
        setupList();
    }

    private void bindViews() {
        recyclerView = itemView.findViewById(ViewIds.itemsList);
        progressBar = itemView.findViewById(ViewIds.itemsProgress);
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Add and remove animations are shortened to 150 ms for the card changes that diffing
        // produces.
        recyclerView.getItemAnimator().setAddDuration(150L);
        recyclerView.getItemAnimator().setRemoveDuration(150L);
        // Turning off nested scrolling keeps this horizontal list out of the parent's
        // nested-scroll handling.
        recyclerView.setNestedScrollingEnabled(false);
        // The snap helper settles each scroll on one card at a time.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
    }

    private void showProgress(boolean loading) {
        recyclerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void updateItems(boolean loading, List<SubscriptionDetails> items) {
        showProgress(loading);
        // Items are ignored while loading. Once loading is false they must be non-null, because
        // the mapper calls isEmpty on them.
        if (!loading) {
            adapter.submitItems(items);
        }
    }

    public final void createAdapter() {
        adapter = new ItemAdapter(itemView.getContext(), listener);
    }

}

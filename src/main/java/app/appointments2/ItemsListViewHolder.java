/*
 * Hosts a horizontal nested list of ListItem cards inside one row. The constructor finds the inner
 * RecyclerView, builds an ItemListAdapter, and routes the adapter's insert callback into
 * scrollToPosition. setItems and ItemsUpdater.update both hand new lists to submitList. Item
 * clicks reach the adapter through setItemClickListener.
 */
package app.appointments2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import ui.garvavo.ItemListAdapter;

import app.dto.ListItem;

import java.util.List;

public class ItemsListViewHolder extends RecyclerView.ViewHolder {

    public final ItemListAdapter adapter;
    public final ItemsUpdater updater = new ItemsUpdater();

    public RecyclerView recyclerView;

    public ItemsListViewHolder(View itemView) {
        super(itemView);
        // Must run before the next lines: `recyclerView::scrollToPosition` evaluates its receiver immediately,
        // so a null recyclerView would throw NullPointerException here.
        bindViews();
        adapter = new ItemListAdapter(itemView.getContext());
        // The callback takes an int that goes straight to scrollToPosition on the inner list.
        adapter.setInsertListener(recyclerView::scrollToPosition);
        setupRecyclerView(itemView);
    }

    private void bindViews() {
        recyclerView = itemView.findViewById(ViewIds.list);
    }

    public void setItems(List<ListItem> items) {
        adapter.submitList(items);
    }

    public ItemsUpdater getUpdater() {
        return updater;
    }

    public void setItemClickListener(CardViewHolder.OnItemClickListener itemClickListener) {
        adapter.setBindListener(itemClickListener);
    }

    public final void setupRecyclerView(View itemView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Add and remove animations run for 150 ms. This relies on the default item animator being
        // present, because getItemAnimator returns null once the animator is cleared.
        recyclerView.getItemAnimator().setAddDuration(150);
        recyclerView.getItemAnimator().setRemoveDuration(150);
        // With nested scrolling off, this inner list does not pass its scrolls to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * A non-static inner class bound to this holder's adapter. It does the same as setItems, so a
     * caller can be given only the updater.
     */
    public final class ItemsUpdater {

        public void update(List<ListItem> items) {
            adapter.submitList(items);
        }
    }
}

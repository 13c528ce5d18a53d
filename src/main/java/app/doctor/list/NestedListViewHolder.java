/*
 * Row holder embedding a horizontal RecyclerView of category buttons with its own
 * DoctorListAdapter. setItem records the selected Category, and bind shows or hides the row and
 * passes the categories with that selection to the adapter.
 */
package app.doctor.list;

import app.dto.Category;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.res.ViewIds;

import java.util.List;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public final DoctorListAdapter adapter;

    public Category item;

    public NestedListViewHolder(View itemView, OnItemClickListener listener) {
        super(itemView);
        // Must run before the RecyclerView is configured, since it assigns recyclerView.
        bindViews();

        final LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext(),
                RecyclerView.HORIZONTAL, false);

        recyclerView.setLayoutManager(llm);
        adapter = new DoctorListAdapter(itemView.getContext(), listener);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        ((SimpleItemAnimator) recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
    }

    private void bindViews() {
        recyclerView = itemView.findViewById(ViewIds.category_list);
    }

    /**
     * Call setItem first, because bind reads item to pass the selection on; hidden rows use GONE
     * and take no space.
     */
    public void bind(boolean visibility, List<Category> categories) {
        itemView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        adapter.setItems(categories, item);
    }

    public void setItem(Category item) {
        this.item = item;
    }
}

/*
 * RecyclerView adapter that shows Category items as DoctorViewHolder buttons. setItems replaces
 * the list and the selected Category and redraws everything; onBindViewHolder compares ids to
 * decide each button's selected state and gives every holder the same click listener.
 */
package app.doctor.list;

import app.dto.Category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds2;

import java.util.ArrayList;
import java.util.List;

public final class DoctorListAdapter extends RecyclerView.Adapter {
    /**
     * Owned copy filled by setItems, so later edits to the caller's list do not show here.
     */
    public final List<Category> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public final OnItemClickListener listener;
    public Category selectedItem;

    public DoctorListAdapter(Context ctx, OnItemClickListener listener) {
        inflater = LayoutInflater.from(ctx);
        this.listener = listener;
    }

    public void setItems(List<Category> items, Category selectedItem) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedItem = selectedItem;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates DoctorViewHolder.
        final DoctorViewHolder holder = (DoctorViewHolder) viewHolder;
        final Category category = items.get(position);
        holder.setListener(listener);
        // An item is selected when its id matches the id of the selected item
        final boolean selected = category.getId() != null && selectedItem != null &&
                selectedItem.getId() != null && category.getId().equals(selectedItem.getId());
        // Equal non-null ids mark an item selected; if either id is null it is not, even when both
        // are null.
        holder.bind(category, selected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoctorViewHolder(inflater.inflate(ViewIds2.item_category, parent, false));
    }
}

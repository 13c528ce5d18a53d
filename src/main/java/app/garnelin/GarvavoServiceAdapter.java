/*
 * Feeds a list of service view data into a RecyclerView. Each row is inflated from the serviceItem
 * layout and filled by a GarvavoServiceViewHolder. The adapter owns its item list, and setItems
 * replaces that list wholesale.
 */
package app.garnelin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds2;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;

/**
 * Adapter for garvavo service cards. Every holder shares the one click listener.
 */
public final class GarvavoServiceAdapter extends RecyclerView.Adapter<GarvavoServiceViewHolder> {

    public final ServiceClickListener listener;
    /**
     * Holds the adapter's own list of references: setItems copies into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    public final List<GarvavoServiceViewData> items = new ArrayList<>();

    public GarvavoServiceAdapter(ServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GarvavoServiceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public GarvavoServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(ViewIds2.serviceItem, parent, false);
        return new GarvavoServiceViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<GarvavoServiceViewData> data) {
        items.clear();
        items.addAll(data);
        // Redraws every row, since no per-item difference is computed. An empty list leaves no
        // rows.
        notifyDataSetChanged();
    }
}

/*
 * RecyclerView adapter that lists OrderItem rows using the item_session layout. setItems replaces
 * the whole internal list and calls notifyDataSetChanged, so every visible row is rebound, and
 * onBindViewHolder reads that list by position. All view holders it creates share the click
 * listener passed to the constructor.
 */
package ui.sessions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.models.parcel.OrderItem;
import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class SessionAdapter extends RecyclerView.Adapter<SessionViewHolder> {

    public final SessionViewHolder.OnItemClickListener listener;
    public final LayoutInflater inflater;
    /**
     * setItems copies entries into this list, so later changes to the caller's list do not show
     * until setItems is called again.
     */
    public final List<OrderItem> items = new ArrayList<>();

    public SessionAdapter(Context context, SessionViewHolder.OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SessionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public SessionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = inflater.inflate(LayoutIds.item_session, parent, false);
        return new SessionViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is cleared first, so an empty input empties the adapter; a null input throws in
     * addAll after the old items have already been removed.
     */
    public void setItems(List<OrderItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}

/*
 * Adapter that shows SubscriptionDetails as equal-width cards from one layout and one view type.
 * updateItems replaces the list and dispatches a DiffUtil result computed with
 * SubscriptionDiffCallback. Every holder receives the shared listener when it is created.
 */
package subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.models.parcel.SubscriptionDetails;
import app.res.ViewIds2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionViewHolder> {
    public final List<SubscriptionDetails> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public final int itemWidth;
    public final SubscriptionViewHolder.ActionListener listener;

    public SubscriptionAdapter(
            Context context,
            int itemWidth,
            SubscriptionViewHolder.ActionListener listener
    ) {
        inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    public List<SubscriptionDetails> getItems() {
        // Read-only view over items, so it reflects later updateItems calls.
        return Collections.unmodifiableList(items);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder vh, int pos) {
        vh.bind(items.get(pos));
    }

    @NonNull @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup vg, int sp) {
        View itemView = inflater.inflate(ViewIds2.subscriptionItem, vg, false);
        // Every holder gets the same width and listener.
        return new SubscriptionViewHolder(itemView, itemWidth, listener);
    }

    public void updateItems(List<SubscriptionDetails> newItems) {
        List<SubscriptionDetails> oldItems = new ArrayList<>(items);
        items.clear();
        // Items are swapped before dispatch so rows rebound afterwards read the new list.
        items.addAll(newItems);
        SubscriptionDiffCallback callback = new SubscriptionDiffCallback(oldItems, newItems);
        // Move detection is off, so a reordered item is reported as a removal plus an insertion.
        DiffUtil.calculateDiff(callback, false).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

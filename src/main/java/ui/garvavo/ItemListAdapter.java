/*
 * Shows a flat list of ListItem cards whose contents are replaced through submitList, with
 * DiffUtil working out the row changes. The same diff result is dispatched twice: to the adapter
 * to update rows, then to ScrollOnInsertCallback, which tells the InsertPositionListener when rows
 * were inserted at the top. Card clicks go to bindListener, attached when each holder is created.
 */
package ui.garvavo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.appointments2.CardViewHolder;
import app.dto.ListItem;
import app.res.ViewIds2;
import app.ui.diff.ItemDiffCallback;

import java.util.ArrayList;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final List<ListItem> items = new ArrayList<>();
    public InsertPositionListener insertListener;
    public CardViewHolder.OnItemClickListener bindListener;

    public ItemListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setInsertListener(InsertPositionListener insertListener) {
        this.insertListener = insertListener;
    }

    public void setBindListener(CardViewHolder.OnItemClickListener bindListener) {
        this.bindListener = bindListener;
    }

    public void submitList(List<ListItem> newItems) {
        // The copy is taken before clearing, because items is the live list handed to the diff
        // callback as the new state.
        List<ListItem> oldItems = new ArrayList(items);
        items.clear();
        items.addAll(newItems);
        // Passing true asks DiffUtil to detect moved items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
            new ItemDiffCallback(oldItems, items), true
        );
        result.dispatchUpdatesTo(this);
        result.dispatchUpdatesTo(new ScrollOnInsertCallback());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardViewHolder itemHolder = (CardViewHolder) holder;
        itemHolder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The second parameter carries the view type and is ignored, so every row is a card.
        View view = inflater.inflate(ViewIds2.item_card, parent, false);
        CardViewHolder holder = new CardViewHolder(view);
        // A holder keeps the listener present when it was created, so a later setBindListener call
        // does not reach existing holders.
        holder.setListener(bindListener);
        return holder;
    }

    public interface InsertPositionListener {
        void onInsert(int position);
    }

    public final class ScrollOnInsertCallback implements ListUpdateCallback {
        // Reports items inserted at the top of the list
        @Override
        public void onInserted(int position, int count) {
            // Only insertions starting at index 0 are reported, and the listener always receives 0
            // rather than the inserted count.
            if (position == 0 && count > 0 && insertListener != null) {
                insertListener.onInsert(0);
            }
        }

        @Override
        public void onRemoved(int position, int count) {
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
        }
    }
}

/*
 * RecyclerView adapter for a row of cards. Each entry is a Pair whose first value is the view
 * type: 1 wraps a SubscriptionDetails, and 0 marks the link card that ItemListMapper emits for an
 * empty list. submitItems maps the data and hands it to ListAdapter, which diffs it against the
 * current list with ItemDiffCallback before updating. Both holder types receive the shared
 * CardActionListener.
 */
package app.ui.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.models.parcel.SubscriptionDetails;
import app.res.ViewIds2;

import java.util.List;

public class ItemAdapter extends ListAdapter<Pair<Integer, Object>, RecyclerView.ViewHolder> {

    public final LayoutInflater inflater;
    public final ItemListMapper mapper = new ItemListMapper();
    public final CardActionListener listener;

    public ItemAdapter(Context context, CardActionListener listener) {
        super(new ItemDiffCallback());
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public final View inflateItem(@NonNull ViewGroup parent, int layout) {
        return inflater.inflate(layout, parent, false);
    }

    public void submitItems(List<SubscriptionDetails> data) {
        List<Pair<Integer, Object>> items = mapper.toItems(data);

        submitList(items);
    }

    @Override
    public int getItemViewType(int position) {
        // The pair's first value is used directly as the view type, and onCreateViewHolder accepts
        // only 0 and 1.
        return getItem(position).first;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1: {
                ItemCardHolder itemHolder = (ItemCardHolder) holder;
                SubscriptionDetails item = (SubscriptionDetails) getItem(position).second;
                itemHolder.bind(item);
            }
            break;
            // Type 0 has nothing to bind, because LinkCardHolder sets its text and color when it
            // is constructed.
            case 0:
            default: {
                // do nothing
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                // Both card types inflate the same layout; they differ in the holder attached to
                // it.
                return new ItemCardHolder(inflateItem(parent, ViewIds2.cardItem), listener);
            case 0:
                return new LinkCardHolder(inflateItem(parent, ViewIds2.cardItem), listener);
        }

        throw new IllegalStateException("Unknown view type " + viewType);
    }

}

/*
 * Lists cart items as reason rows, creating one ReasonViewHolder per row and giving every holder
 * the same click listener, so a tap reaches whoever built the adapter.
 */
package renvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.res3.LayoutResources;

import ru.yandex.garvavo.core.entity.CartItem;

public class ReasonsAdapter extends RecyclerView.Adapter<ReasonViewHolder> {

    public final LayoutInflater inflater;
    public final List<CartItem> reasons;
    public final OnReasonClickListener listener;

    public ReasonsAdapter(Context context, List<CartItem> reasons, OnReasonClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        // Copied into a read-only list, so later changes to the caller's list don't reach this
        // adapter and the item count stays fixed. A null list throws here.
        this.reasons = Collections.unmodifiableList(new ArrayList<>(reasons));
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        holder.bind(reasons.get(position));
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(LayoutResources.item_reason, parent, false);
        return new ReasonViewHolder(v, listener);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    /**
     * Receives the item whose button was tapped.
     */
    public interface OnReasonClickListener {
        void onReasonClick(CartItem cartItem);
    }
}

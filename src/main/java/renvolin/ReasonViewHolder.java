/*
 * Holds one reason row: a button labelled with the item's SKU that, when tapped, passes that item
 * to the click listener supplied by the adapter.
 */
package renvolin;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.res3.IdResources;

import ru.yandex.garvavo.core.entity.CartItem;

public class ReasonViewHolder extends RecyclerView.ViewHolder {

    public final ReasonsAdapter.OnReasonClickListener listener;

    public Button button;

    public ReasonViewHolder(View v, ReasonsAdapter.OnReasonClickListener listener) {
        super(v);
        this.listener = listener;
        bindViews();
    }

    private void bindViews() {
        button = itemView.findViewById(IdResources.reason_button);
    }

    public void bind(CartItem item) {
        button.setText(item.getSku());
        // The lambda captures this item, so when a recycled holder is rebound its listener is
        // replaced and later taps report the new item.
        button.setOnClickListener(view -> onButtonClick(item, view));
    }

    public final void onButtonClick(CartItem item, View view) {
        notifyListener(item);
    }

    public final void notifyListener(CartItem item) {
        // A null listener is allowed, and taps are then ignored.
        if (listener != null) {
            listener.onReasonClick(item);
        }
    }
}

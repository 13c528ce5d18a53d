/*
 * Holds one session row. The title shows an OrderItem's code, and tapping the title passes that
 * item to the shared OnItemClickListener. bind sets a new click listener on each call, so a
 * recycled holder reports the item it was last bound to.
 */
package ui.sessions;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.models.parcel.OrderItem;
import app.res.ViewIds;

public class SessionViewHolder extends RecyclerView.ViewHolder {

    public final OnItemClickListener listener;
    public TextView title;

    public SessionViewHolder(View itemView, @NonNull OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        bindViews();
    }

    private void bindViews() {
        title = itemView.findViewById(ViewIds.title);
    }

    public void bind(OrderItem orderItem) {
        title.setText(orderItem.getCode());
        // Only the title view gets a click listener, not the whole row.
        title.setOnClickListener(view -> notifyItemSelected(orderItem, view));
    }

    /**
     * The view argument is not used; only the item is passed on.
     */
    public final void notifyItemSelected(OrderItem orderItem, View view) {
        listener.onItemClick(orderItem);
    }

    public interface OnItemClickListener {
        void onItemClick(OrderItem orderItem);
    }
}

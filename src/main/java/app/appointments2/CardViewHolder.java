/*
 * Shows one list card: an image loaded with Glide, a title, and a click that passes the bound
 * ListItem to an OnItemClickListener. The choice to skip the memory cache is made once in the
 * constructor and reused on every bind.
 */
package app.appointments2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import app.dto.ListItem;

import com.facebook.device.yearclass.YearClass;

public class CardViewHolder extends RecyclerView.ViewHolder {

    public final boolean smallLayout;

    public CardView card;
    public ImageView image;
    public TextView title;

    public OnItemClickListener listener;

    public CardViewHolder(View itemView) {
        super(itemView);
        // smallLayout is fixed once per holder from the device's year class at construction: devices
        // older than 2013 skip the memory cache.
        final int width = YearClass.get(itemView.getContext());
        // A year class of 2012 gives true; 2013 or later gives false.
        smallLayout = width < 2013;
        bindViews();
    }

    private void bindViews() {
        card = itemView.findViewById(ViewIds.container);
        image = itemView.findViewById(ViewIds.image);
        title = itemView.findViewById(ViewIds.label);
    }

    public void bind(ListItem item) {
        // Each bind starts a new Glide request into the same ImageView, which replaces the earlier
        // request when the holder is recycled.
        com.bumptech.glide.Glide.with(itemView.getContext())
            .load(item.getImage())
            .skipMemoryCache(smallLayout)
            .into(image);

        title.setText(item.getTitle());
        // The lambda captures this item, so a tap reports the item bound most recently, not one
        // from an earlier recycle.
        card.setOnClickListener(v -> onCardClick(item, v));
    }

    public final void onCardClick(ListItem item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static interface OnItemClickListener {

        public void onItemClick(ListItem item);
    }

}

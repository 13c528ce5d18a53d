/*
 * Holder for the fixed link card. Its text and color are set from resources once, at construction,
 * and a tap calls onLinkClick.
 */
package app.ui.cards;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ColorIds;
import app.res.StringIds;
import app.res.ViewIds;
import androidx.core.content.ContextCompat;

public class LinkCardHolder extends RecyclerView.ViewHolder {

    public final CardActionListener listener;
    public CardView cardView;
    public TextView titleView;

    public LinkCardHolder(View itemView, CardActionListener listener) {
        super(itemView);
        this.listener = listener;
        // bindViews must run first, because setupClick uses cardView and titleView.
        bindViews();
        setupClick();
    }

    private void bindViews() {
        cardView = itemView.findViewById(ViewIds.card);
        titleView = itemView.findViewById(ViewIds.cardText);
    }

    public final void onItemClick(View v) {
        listener.onLinkClick();
    }

    public final void setupClick() {
        cardView.setOnClickListener(this::onItemClick);
        // The content does not change with position, so ItemAdapter does no binding for this type.
        titleView.setText(StringIds.linkCardText);
        titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorIds.linkCardTextColor));
    }

}

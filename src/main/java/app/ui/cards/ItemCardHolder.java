/*
 * View holder for a subscription card. bind stores the item and fills the text view's text,
 * gradient background and text color from it. A tap on the card reports the stored item to
 * CardActionListener.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.models.parcel.SubscriptionDetails;
import app.res.ColorIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.ui.color.ColorUtils;
import app.util2.ViewUtils;
import androidx.core.content.ContextCompat;

public class ItemCardHolder extends RecyclerView.ViewHolder {

    public final CardActionListener listener;
    public final Context context;
    public CardView cardView;
    public TextView titleView;
    public SubscriptionDetails currentItem;

    public ItemCardHolder(View itemView, CardActionListener listener) {
        super(itemView);
        this.listener = listener;
        // bindViews must run before setupClick, which attaches the listener to cardView. A tap
        // that comes before bind reports a null item.
        bindViews();
        setupClick();
        context = itemView.getContext();
    }

    private void bindViews() {
        cardView = itemView.findViewById(ViewIds.card);
        titleView = itemView.findViewById(ViewIds.cardText);
    }

    private void setupClick() {
        cardView.setOnClickListener(this::onCardClick);
    }

    private void onCardClick(View view) {
        listener.onSubscriptionClick(currentItem);
    }

    public void bind(SubscriptionDetails item) {
        currentItem = item;

        bindText(item);
        bindBackground(item);
        bindTextColor(item);
    }

    /**
     * The gradient is set on titleView, not on cardView. Its inputs are the item's getStartDate
     * and getEndDate values plus ColorIds.cardGradientColor, drawn from bottom-right to top-left.
     */
    public final void bindBackground(SubscriptionDetails item) {
        Drawable drawable = ViewUtils.createGradientDrawable(
                context,
                item.getStartDate(),
                item.getEndDate(),
                ColorIds.cardGradientColor,
                GradientDrawable.Orientation.BR_TL
        );

        titleView.setBackground(drawable);
    }

    public final void bindTextColor(SubscriptionDetails item) {
        int defaultColor = ContextCompat.getColor(context, ColorIds.cardTextColor);
        // The item's getRenewalUrl value is passed to parseColorOrDefault, with the cardTextColor
        // resource color as the default.
        int getColor = ColorUtils.parseColorOrDefault(item.getRenewalUrl(), defaultColor);

        titleView.setTextColor(getColor);
    }

    public final void bindText(SubscriptionDetails item) {
        String promoText = item.getCancelUrl();
        // Newlines become spaces before formatting; for example, "Half\nprice" becomes "Half
        // price". A null getCancelUrl value throws NullPointerException here.
        promoText = promoText.replace("\n", " ");
        String descriptionTemplate = context.getString(StringIds.itemCardText, promoText);
        titleView.setText(descriptionTemplate);
    }

}

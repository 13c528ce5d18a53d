/*
 * Binds one SubscriptionDetails to a card with a two-color gradient, tinted sender and message
 * text, and an action button. The constructor looks up the views and then sets the card width.
 * bind sets the text first, then applies the background, the text colors and the click handler.
 * Color strings that are empty or fail to parse fall back to the card background or card text
 * color resource. A click passes the item's caption to the optional listener.
 */
package chatlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.IdResources;
import app.res3.IntegerResources;

import app.ui.color.ColorUtils;

import app.subscription3.SubscriptionDetails;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.StringUtils;

public class ChatItemViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ItemActionListener listener;

    public Button actionButton;
    public TextView senderView;
    public TextView messageView;
    public List<TextView> textViews;

    public CardView cardView;
    public ViewGroup gradientContainer;

    public ChatItemViewHolder(View itemView, int itemWidth, ItemActionListener listener) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;

        // Views must be found before setWidth, which reads the card's layout params.
        findViews();
        setWidth(itemWidth);
    }

    private void findViews() {
        View itemView = this.itemView;
        cardView = itemView.findViewById(IdResources.card);
        gradientContainer = itemView.findViewById(IdResources.gradient);
        senderView = itemView.findViewById(IdResources.title);
        messageView = itemView.findViewById(IdResources.message);
        actionButton = itemView.findViewById(IdResources.button);
        // Groups the two text views so bindTextColors can tint them together.
        textViews = Collections.unmodifiableList(Arrays.asList(senderView, messageView));
    }

    public void bind(SubscriptionDetails item) {
        senderView.setText(item.getCtaLabel());
        messageView.setText(item.getBadge());

        bindBackground(item);
        bindTextColors(item);
        bindButton(item);
    }

    public final void bindBackground(SubscriptionDetails item) {
        // The image URL field supplies the start color and the price text supplies the end color.
        Drawable gradient = createGradient(item.getImageUrl(), item.getPriceText());
        gradientContainer.setBackground(gradient);
    }

    public final Drawable createGradient(String startColor, String endColor) {
        int defaultPurple = ContextCompat.getColor(context, IntegerResources.cardBackground);
        int startColorInt =
                StringUtils.isEmpty(startColor)
                        ? defaultPurple
                        : ColorUtils.parseColorOrDefault(startColor, defaultPurple);
        int defaultPink = ContextCompat.getColor(context, IntegerResources.cardBackground);
        int endColorInt =
                StringUtils.isEmpty(endColor)
                        ? defaultPink
                        : ColorUtils.parseColorOrDefault(endColor, defaultPink);
        // With BR_TL the first array color sits at the bottom-right, so the end color is drawn
        // there and the start color at the top-left.
        return new GradientDrawable(
                GradientDrawable.Orientation.BR_TL,
                new int[]{endColorInt, startColorInt}
        );
    }

    public final void bindTextColors(SubscriptionDetails details) {
        int base = ContextCompat.getColor(context, IntegerResources.cardText);
        // The legal text field is read as a color string; an unparsable value keeps the card text
        // color.
        if (!StringUtils.isEmpty(details.getLegalText()))
            base = ColorUtils.parseColorOrDefault(details.getLegalText(), base);

        for (TextView textView : textViews)
            textView.setTextColor(base);
    }

    public final void bindButton(SubscriptionDetails item) {
        // Replaced on every bind, so a recycled holder reports the caption of the item it now
        // shows.
        actionButton.setOnClickListener(v -> onActionClick(item, v));
    }

    public final void onActionClick(SubscriptionDetails item, View v) {
        // A null listener makes the click a no-op.
        if (listener != null)
            listener.onAction(item.getCaption());
    }

    private void setWidth(int width) {
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        // Edits the params in place and reassigns them so the new width takes effect.
        params.width = width;
        cardView.setLayoutParams(params);
    }

    public interface ItemActionListener {
        void onAction(String caption);
    }
}

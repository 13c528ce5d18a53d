/*
 * Binds one SubscriptionDetails to a subscription card with an optional header (image and name), a
 * title and tag line, a gradient background, tinted text and an optional action block. bind runs
 * header, text, background, text colors and actions in that order. The action block is filled only
 * when the item has action params. Color strings that fail to parse fall back to resource colors.
 * The action button's ripple background is recolored by editing the gradient children of its state
 * list.
 */
package subscription;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.color.ColorUtils;

import app.models.parcel.SubscriptionDetails;

import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.util.StringUtils;

import androidx.core.content.ContextCompat;

import app.util2.ViewUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.yandex.med.entity.subscription.SubscriptionViewActionParams;
import ru.yandex.med.kit.ui.base.StringResources;

public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ActionListener listener;

    public android.view.View actionView;
    public ImageView imageView;
    public List<View> actionViews;
    public List<TextView> textViews;
    public List<TextView> actionTextViews;

    public TextView nameView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView primaryActionView;
    public TextView secondaryActionView;

    public Group group;
    public CardView cardView;
    public ViewGroup backgroundContainer;

    public SubscriptionViewHolder(View itemView, int itemWidth, ActionListener listener) {
        super(itemView);
        context = itemView.getContext();
        this.listener = listener;

        // findViews must come first, since setWidth reads the card's layout params.
        findViews();
        setWidth(itemWidth);
    }

    private void findViews() {
        View itemView = this.itemView;
        cardView = itemView.findViewById(ViewIds.card);
        backgroundContainer = itemView.findViewById(ViewIds.background);
        imageView = itemView.findViewById(ViewIds.image);
        nameView = itemView.findViewById(ViewIds.name);
        titleView = itemView.findViewById(ViewIds.title);
        subtitleView = itemView.findViewById(ViewIds.subtitle);
        actionView = itemView.findViewById(ViewIds.action);
        primaryActionView = itemView.findViewById(ViewIds.actionTitle);
        secondaryActionView = itemView.findViewById(ViewIds.actionSubtitle);
        group = itemView.findViewById(ViewIds.header);

        List<android.view.View> actions = Arrays.asList(actionView, primaryActionView, secondaryActionView);
        // The action button and its two labels, which bindActions shows or hides together.
        actionViews = Collections.unmodifiableList(actions);

        List<TextView> texts = Arrays.asList(nameView, titleView, subtitleView);
        // Header name, title and subtitle, which share one text color.
        textViews = Collections.unmodifiableList(texts);


        List<TextView> actionTexts = Arrays.asList(primaryActionView, secondaryActionView);
        actionTextViews = Collections.unmodifiableList(actionTexts);
    }

    public void bind(SubscriptionDetails item) {
        bindHeader(item);
        bindText(item);
        bindBackground(item);
        bindTextColors(item);
        bindActions(item);
    }

    private void bindText(SubscriptionDetails item) {
        // The title shows the cancel URL field and the subtitle shows the formatted tag list.
        titleView.setText(item.getCancelUrl());
        subtitleView.setText(formatNames(item.getTags()));
    }

    public final void bindHeader(SubscriptionDetails item) {
        String image = item.getSubtitle();
        String name = item.getPrice();

        // The header group is shown only when both image and name are non-empty, but the image is
        // still loaded and the name set in either case.
        boolean visibility = !TextUtils.isEmpty(image) && !TextUtils.isEmpty(name);
        group.setVisibility(visibility ? View.VISIBLE : View.GONE);

        Glide.with(context)
                .load(image)
                .into(imageView);

        nameView.setText(name);
    }

    private void bindTextColors(SubscriptionDetails item) {
        int defaultColor = ContextCompat.getColor(context, ColorIds.text);
        // The renewal URL field is read as a color string; an unparsable value uses the default
        // text color.
        int parsed = ColorUtils.parseColorOrDefault(item.getRenewalUrl(), defaultColor);
        for (TextView textView : textViews)
            textView.setTextColor(parsed);
    }

    public final void bindActionTextColors(SubscriptionViewActionParams actionParams) {
        int defaultColor = ContextCompat.getColor(context, ColorIds.background);
        // Action labels take the cancel text as a color, falling back to the background color
        // resource.
        int parsed = ColorUtils.parseColorOrDefault(actionParams.getCancelText(), defaultColor);
        for (TextView textView : actionTextViews)
            textView.setTextColor(parsed);
    }

    public final void bindActionColors(SubscriptionViewActionParams actionParams) {
        int defaultColor = ContextCompat.getColor(context, StringResources.loadingString);
        int defaultAltColor = ContextCompat.getColor(context, StringResources.retryString);
        int parsed = ColorUtils.parseColorOrDefault(actionParams.getConfirmText(), defaultColor);
        // A custom color gets a darker alternate shade; the default keeps the default alternate color.
        int altColor = parsed != defaultColor ? ColorUtils.darken(parsed, 0.8f) : defaultAltColor;
        setRippleColors(parsed, altColor);
    }

    private void bindBackground(SubscriptionDetails item) {
        // The start and end date fields are passed to the gradient helper with the background
        // color id and BR_TL orientation.
        Drawable background = ViewUtils.createGradientDrawable(
                context,
                item.getStartDate(),
                item.getEndDate(),
                ColorIds.background,
                GradientDrawable.Orientation.BR_TL);
        backgroundContainer.setBackground(background);
    }

    public final void bindActions(SubscriptionDetails item) {
        SubscriptionViewActionParams actionParams = item.getActionParams();
        for (View view : actionViews)
            view.setVisibility(actionParams == null ? View.GONE : View.VISIBLE);

        if (actionParams == null)
            return;

        bindPrimaryAction(actionParams);
        bindSecondaryAction(actionParams);
        bindActionTextColors(actionParams);
        bindActionColors(actionParams);

        // Set last and replaced on each bind, so the click reports the item currently shown.
        actionView.setOnClickListener(v -> onActionClick(item, v));
    }

    public final void onActionClick(SubscriptionDetails item, android.view.View v) {
        // listener is called without a null check, so the adapter must supply a non-null listener.
        listener.onAction(item);
    }

    public final void bindPrimaryAction(SubscriptionViewActionParams actionParams) {
        String primary = actionParams.getTitle();
        // The primary label hides itself when its title is empty, even though bindActions has just
        // made it visible.
        primaryActionView.setVisibility(StringUtils.isEmpty(primary) ? View.GONE : View.VISIBLE);
        primaryActionView.setText(primary);

        // Enabled params show the action icon at the start; 0 leaves no drawable there.
        int res = actionParams.isEnabled() ? DrawableIds.actionIcon : 0;
        primaryActionView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public final void bindSecondaryAction(SubscriptionViewActionParams actionParams) {
        String secondary = actionParams.getSubtitle();
        // Same empty-hides rule as the primary label.
        secondaryActionView.setVisibility(StringUtils.isEmpty(secondary) ? View.GONE : View.VISIBLE);
        secondaryActionView.setText(secondary);
    }

    public final String formatNames(List<String> nameList) {
        // The prefix is added only for a non-empty list. With tags "a" and "b" the result is the
        // prefix, then "a", the separator and "b".
        String intro = nameList.isEmpty() ? "" : context.getString(StringIds.tagsPrefix);
        String names = StringUtils
                .joiner(context.getString(StringIds.tagsSeparator))
                .skipEmpty()
                .join(nameList);
        return intro + names;
    }

    public final void setRippleColors(int color, int altColor) {
        // Expects actionView's background to be a RippleDrawable whose first layer is a
        // StateListDrawable; any other type throws ClassCastException.
        RippleDrawable rippleDrawable = (RippleDrawable) actionView.getBackground();
        StateListDrawable background = (StateListDrawable) rippleDrawable.getDrawable(0);
        setGradientColors(color, altColor, background);
    }

    public final void setGradientColors(int color, int altColor, StateListDrawable background) {
        // mutate gives this drawable its own state, so recoloring does not reach other views that
        // use the same drawable resource.
        background.mutate();
        // The container state holds the drawable for every state, including states not currently
        // shown.
        DrawableContainer.DrawableContainerState bgState =
                (DrawableContainer.DrawableContainerState) background.getConstantState();

        // The first two state children are gradient shapes for the two action states.
        Drawable[] children = bgState.getChildren();
        ((GradientDrawable) children[0]).setColor(color);
        ((GradientDrawable) children[1]).setColor(altColor);
    }

    public final void setWidth(int width) {
        ViewGroup.LayoutParams params = cardView.getLayoutParams();
        params.width = width;
        cardView.setLayoutParams(params);
    }

    public interface ActionListener {
        void onAction(SubscriptionDetails item);
    }
}

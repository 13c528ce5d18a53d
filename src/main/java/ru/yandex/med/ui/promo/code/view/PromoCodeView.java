/*
 * Renders a promo code card from a NotificationPayload. The constructor inflates the layout and
 * caches its child views. bind then fills the icon and texts, builds a two-colour gradient
 * background and colours the text. The payload's read flag chooses light or dark defaults. Colour
 * strings from the header, label and footer override those defaults when they are non-empty and
 * parseable.
 */
package ru.yandex.med.ui.promo.code.view;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import app.res.ColorIds;
import res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.inbox.model.NotificationPayload;

import app.ui.color.ColorUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.StringUtils;

import ru.yandex.med.kit.ui.base.KitColors;

public class PromoCodeView extends FrameLayout {

    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    public TextView codeView;
    public ViewGroup containerView;
    /**
     * Holds the code, title and subtitle views, which are recoloured together by
     * setupViewsFontColor.
     */
    public List<TextView> textViews;

    public PromoCodeView(@NonNull Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void setupBackground(final NotificationPayload promoCode) {
        // Uses the label as the start colour and the footer as the end colour of the gradient.
        containerView.setBackground(
                createBackground(isLight(promoCode), promoCode.getLabel(), promoCode.getFooter())
        );
    }

    private void setupData(final NotificationPayload promoCode) {
        // The action URL is loaded into the icon asynchronously, and the type field is shown as
        // the code text.
        Glide.with(getContext())
                .load(promoCode.getActionUrl())
                .into(iconView);
        codeView.setText(promoCode.getType());
        titleView.setText(promoCode.getTitle());
        subtitleView.setText(buildConditionsText(promoCode.getTags()));
    }

    private void setupViewsFontColor(final NotificationPayload promoCode) {
        // Light cards get dark text and dark cards get light text by default.
        int defaultColor = ContextCompat.getColor(getContext(), isLight(promoCode)
                ? ColorIds.colorDark
                : ColorIds.colorLight);

        if (!StringUtils.isEmpty(promoCode.getHeader())) {
            // The header colour replaces the default only if it parses. Otherwise the default is
            // kept.
            defaultColor = ColorUtils.parseColorOrDefault(promoCode.getHeader(), defaultColor);
        }

        for (final TextView v : textViews) {
            v.setTextColor(defaultColor);
        }
    }

    /**
     * The promo code's light flag is the payload's read flag (a missing one reads as dark).
     */
    private static boolean isLight(final NotificationPayload promoCode) {
        return Boolean.TRUE.equals(promoCode.isRead());
    }

    public void bind(final NotificationPayload promoCode) {
        // Order is data, then background, then text colour. Each step reads the payload on its
        // own, so none depends on another's output.
        setupData(promoCode);
        setupBackground(promoCode);
        setupViewsFontColor(promoCode);
    }

    public final String buildConditionsText(final List<String> conditions) {
        // The prefix appears only for a non-empty list, and null entries are skipped in the join.
        // For example, ["A", null, "B"] becomes prefix + "A" + delimiter + "B".
        return (conditions.isEmpty() ? "" : getContext().getString(StringIds.conditionsPrefix))
                + StringUtils.joiner(getContext().getString(StringIds.conditionsDelimiter))
                .skipNulls()
                .join(conditions);
    }

    public final void bindViews() {
        titleView = (TextView) findViewById(ViewIds.textId);
        subtitleView = (TextView) findViewById(ViewIds.subtitleId);
        iconView = (ImageView) findViewById(ViewIds.iconId);
        codeView = (TextView) findViewById(ViewIds.promoCodeId);
        containerView = (ViewGroup) findViewById(ViewIds.containerId);
        // The list is built after the lookups, so it holds the views found here. It cannot be
        // modified.
        textViews = Collections.unmodifiableList(Arrays.asList(codeView, titleView, subtitleView));
    }

    public final Drawable createBackground(final boolean isLight,
                                           final String scColor,
                                           final String ecColor) {
        final Context context = getContext();
        // Each colour starts from a resource default: light cards use the light colour, dark cards
        // use the kit start and end colours. A parseable non-empty string then overrides it.
        int sc = ContextCompat.getColor(context, isLight
                ? ColorIds.colorLight
                : KitColors.startColor);
        if (!StringUtils.isEmpty(scColor)) {
            sc = ColorUtils.parseColorOrDefault(scColor, sc);
        }
        int ec = ContextCompat.getColor(context, isLight
                ? ColorIds.colorLight
                : KitColors.endColor);
        if (!StringUtils.isEmpty(ecColor)) {
            ec = ColorUtils.parseColorOrDefault(ecColor, ec);
        }

        // With BR_TL, the first colour (end) sits at the bottom-right and the second (start) at
        // the top-left.
        return new GradientDrawable(GradientDrawable.Orientation.BR_TL, new int[]{ ec, sc });
    }

    public final void initViews() {
        // Inflates straight into this FrameLayout, so bindViews can find the children by id.
        LayoutInflater.from(getContext()).inflate(LayoutIds.promoCodeLayout, this);
        bindViews();
    }
}

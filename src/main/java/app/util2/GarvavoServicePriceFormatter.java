/*
 * Builds a styled price label from a service's list of price components, each of which carries
 * text, a color, bold and strikethrough flags and a size. format checks once whether any component
 * is BIG. It then formats each component into its own SpannableStringBuilder whose spans cover
 * that component's whole text, and appends the results in list order. Pixel sizes come from
 * dimension resources of the held Context, and typefaces from Fonts.
 */
package app.util2;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import java.util.List;
import java.util.Locale;

import app.res.R;

import spans.BaselineShiftSpan;
import spans.TypefaceSpan;

import ui.helpers.Fonts;

import ru.yandex.med.entity.garvavo.GarvavoServicePriceComponent;
import ru.yandex.med.entity.garvavo.GarvavoServiceViewData;

public final class GarvavoServicePriceFormatter {

    public final Context context;

    public GarvavoServicePriceFormatter(Context context) {
        this.context = context;
    }

    public final void applyRelativeSize(SpannableStringBuilder builder) {
        int dimensionPixelSize = context.getResources()
                .getDimensionPixelSize(R.dimen.medicine_small_text_size);
        // Only non-bold components get this span, and only when some component in the label is
        // BIG. See formatComponent.
        applySpan(builder, new BaselineShiftSpan(dimensionPixelSize));
    }

    public final void applyBigSize(SpannableStringBuilder builder) {
        int dimensionPixelSize = context.getResources()
                .getDimensionPixelSize(R.dimen.special_big_text_size);
        applySpan(builder, new AbsoluteSizeSpan(dimensionPixelSize));
    }

    public final void applyBoldSpan(SpannableStringBuilder builder) {
        applySpan(builder, new TypefaceSpan(Fonts.getBoldTypeface()));
    }

    public final void applyColor(SpannableStringBuilder builder, String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // aborts formatting of the whole label.
        applySpan(builder, new ForegroundColorSpan(Color.parseColor(color)));
    }

    public final void applySizeSpan(GarvavoServicePriceComponent c, SpannableStringBuilder builder) {
        switch (c.getSize()) {
            case BIG:
                applyBigSize(builder);
                break;
            case SMALL:
                applySmallSize(builder);
                break;
            // Any size other than BIG or SMALL adds no size span, so the text keeps the size of
            // the view it is shown in.
            default:
        }
    }

    public final void applyRegularSpan(SpannableStringBuilder builder) {
        applySpan(builder, new TypefaceSpan(Fonts.getMediumTypeface()));
    }

    public final void applySmallSize(SpannableStringBuilder builder) {
        int pixels = context.getResources().getDimensionPixelSize(R.dimen.secondary_text_size);
        applySpan(builder, new AbsoluteSizeSpan(pixels));
    }

    public final void applySpan(SpannableStringBuilder builder, Object span) {
        // Covers the builder's current text only. Because each component is styled in its own
        // builder before being appended, its spans stay on its own range inside the final label.
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public final void applyStrikethrough(SpannableStringBuilder builder) {
        applySpan(builder, new StrikethroughSpan());
    }

    public final CharSequence formatComponent(GarvavoServicePriceComponent c,
                                         boolean hasBigCompoments) {
        // The upper-casing uses the device locale, so letter mapping can differ between languages.
        String string = c.getText().toUpperCase(Locale.getDefault());
        SpannableStringBuilder builder = new SpannableStringBuilder(string);

        applyColor(builder, c.getColor());

        if (c.isBold()) {
            applyBoldSpan(builder);
        } else {
            applyRegularSpan(builder);
        }

        // Lets smaller regular parts sit beside a large figure. For example, a bold BIG "100"
        // followed by a regular "from" gives the second part a BaselineShiftSpan, while the bold
        // first part gets none.
        if (hasBigCompoments && !c.isBold()) {
            applyRelativeSize(builder);
        }

        if (c.isStrikethrough()) {
            applyStrikethrough(builder);
        }

        // Applied last and independent of the relative size step, so a BIG non-bold component next
        // to another BIG one carries both spans.
        applySizeSpan(c, builder);

        return builder;
    }

    public CharSequence format(GarvavoServiceViewData viewData) {
        List<GarvavoServicePriceComponent> components = viewData.getPriceComponents();
        // Computed over the whole list before any component is formatted, because formatComponent
        // needs to know about its neighbours. An empty list gives an empty label.
        boolean hasBigComponent = hasBigComponent(components);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (GarvavoServicePriceComponent c : components) {
            builder.append(formatComponent(c, hasBigComponent));
        }
        return builder;
    }

    public final boolean hasBigComponent(List<GarvavoServicePriceComponent> components) {
        for (GarvavoServicePriceComponent c : components) {
            if (c.getSize() == GarvavoServicePriceComponent.FontSize.BIG) {
                return true;
            }
        }
        return false;
    }
}

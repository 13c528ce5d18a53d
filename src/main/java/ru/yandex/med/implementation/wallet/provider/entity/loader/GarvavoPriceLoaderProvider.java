/*
 * Builds localized price description text. buildDescriptionArgs collects the arguments that are
 * present, getDescriptionResId picks a string resource by their count, and getPriceDescription
 * formats that resource with them. The file also declares the static getContext accessor used by
 * GarvavoPriceLoaderProvider$1.
 */
package ru.yandex.med.implementation.wallet.provider.entity.loader;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.res.StringIds;

import app.util.StringUtils;

public final class GarvavoPriceLoaderProvider {

    public static Context getContext(GarvavoPriceLoaderProvider provider) {
        throw null;
    }

    public static String getPriceDescription(final Context context,
                                             @Nullable String offerLink,
                                             @Nullable String externalPriceDescription) {
        final String[] args = buildDescriptionArgs(context, offerLink, externalPriceDescription);
        // The cast spreads the array as separate varargs format arguments instead of passing it as
        // one object.
        return context.getString(getDescriptionResId(args.length), (Object[]) args);
    }

    /**
     * A count of 2 or 3 selects the matching resource; any other count, including 1, falls back to
     * the one-argument resource.
     */
    @StringRes
    public static int getDescriptionResId(final int argumentsLength) {
        switch (argumentsLength) {
            case 2:
                return StringIds.priceDescriptionTwoArgs;
            case 3:
                return StringIds.priceDescriptionThreeArgs;
            default:
                return StringIds.priceDescriptionOneArg;
        }
    }

    /**
     * Order is description, then offer link, then the default argument, with absent ones skipped.
     * With both present this gives three args and the three-argument resource. With only a link it
     * gives [link, default] and the two-argument resource, so the link takes the first slot.
     */
    public static String[] buildDescriptionArgs(final Context context,
                                                @Nullable String offerLink,
                                                @Nullable String priceDescription) {
        final List<String> args = new ArrayList<>();
        if (!StringUtils.isEmpty(priceDescription)) {
            args.add(priceDescription);
        }
        if (!StringUtils.isEmpty(offerLink)) {
            args.add(offerLink);
        }
        args.add(context.getString(StringIds.priceDescriptionDefaultArg));
        // Drops any null entries so the format arguments hold no null.
        args.removeAll(Collections.singleton(null));
        return args.toArray(new String[0]);
    }
}

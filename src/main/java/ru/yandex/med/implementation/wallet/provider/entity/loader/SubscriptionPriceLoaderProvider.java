/*
 * Declares the static getContext accessor that SubscriptionPriceLoaderProvider$1 calls to read the
 * offer title.
 */
package ru.yandex.med.implementation.wallet.provider.entity.loader;

import android.content.Context;

public class SubscriptionPriceLoaderProvider {

    public static Context getContext(SubscriptionPriceLoaderProvider provider) {
        throw null;
    }
}

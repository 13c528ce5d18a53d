/*
 * A one-entry HashMap from the localized subscription offer title to the given offer link; the
 * title is read through the provider's static getContext accessor.
 */
package ru.yandex.med.implementation.wallet.provider.entity.loader;

import java.util.HashMap;

import app.res.StringIds;

class SubscriptionPriceLoaderProvider$1 extends HashMap<String, String> {
    final SubscriptionPriceLoaderProvider this$0;
    final String val$subscriptionOfferLink;

    SubscriptionPriceLoaderProvider$1(SubscriptionPriceLoaderProvider provider, String subscriptionOfferLink) {
        this.this$0 = provider;
        this.val$subscriptionOfferLink = subscriptionOfferLink;
        // The link is stored as given, with no emptiness check.
        put(SubscriptionPriceLoaderProvider.getContext(this.this$0).getString(StringIds.subscriptionOfferTitle), this.val$subscriptionOfferLink);
    }
}

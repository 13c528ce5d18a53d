/*
 * A HashMap from link titles to document URLs, filled in its constructor. It holds an optional
 * entry keyed by the given price description, plus two entries keyed by localized titles that are
 * read through the provider's static getContext accessor.
 */
package ru.yandex.med.implementation.wallet.provider.entity.loader;

import java.util.HashMap;

import app.res.StringIds;

import app.util.StringUtils;

class FavoriteDoctorPriceLoaderProvider$1 extends HashMap<String, String> {
    final FavoriteDoctorPriceLoaderProvider this$0;
    final String val$priceDescription;

    FavoriteDoctorPriceLoaderProvider$1(FavoriteDoctorPriceLoaderProvider provider, String priceDescription) {
        this.this$0 = provider;
        this.val$priceDescription = priceDescription;
        // A description that StringUtils.isEmpty rejects adds no entry. A description equal to one
        // of the two titles below is overwritten, because a later put replaces the earlier value.
        if (!StringUtils.isEmpty(this.val$priceDescription)) {
            put(this.val$priceDescription, "https://help.example/support/health/promocode-rules.html");
        }
        // The Context comes from the static getContext accessor applied to this$0.
        put(FavoriteDoctorPriceLoaderProvider.getContext(this.this$0).getString(StringIds.healthListTitle), "https://storage.example/health-legal/health_list.pdf");
        put(FavoriteDoctorPriceLoaderProvider.getContext(this.this$0).getString(StringIds.onlineConsultationTitle), "http://help.example/support/health/online-consultation.html");
    }
}

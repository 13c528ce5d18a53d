/*
 * A HashMap from link titles to document URLs, filled in its constructor. It holds an optional
 * entry keyed by the given price description, plus two entries keyed by localized titles read
 * through GarvavoPriceLoaderProvider.getContext.
 */
package ru.yandex.med.implementation.wallet.provider.entity.loader;

import java.util.HashMap;

import app.res.StringIds;

import app.util.StringUtils;

class GarvavoPriceLoaderProvider$1 extends HashMap<String, String> {
    final GarvavoPriceLoaderProvider this$0;
    final String val$priceDescription;

    GarvavoPriceLoaderProvider$1(GarvavoPriceLoaderProvider provider, String priceDescription) {
        this.this$0 = provider;
        this.val$priceDescription = priceDescription;
        // Skips the description when StringUtils.isEmpty rejects it. A description equal to either
        // title below loses its URL to that title's put.
        if (!StringUtils.isEmpty(this.val$priceDescription)) {
            put(this.val$priceDescription, "https://help.example/support/health/promocode-rules.html");
        }
        put(GarvavoPriceLoaderProvider.getContext(this.this$0).getString(StringIds.healthListTitle), "https://storage.example/health-legal/health_list.pdf");
        put(GarvavoPriceLoaderProvider.getContext(this.this$0).getString(StringIds.onlineConsultationTitle), "http://help.example/support/health/online-consultation.html");
    }
}
